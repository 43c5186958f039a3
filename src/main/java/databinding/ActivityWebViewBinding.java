/*
 * Holds the web screen's back button and WebView as final fields, set once by the subclass
 * constructor. The base class is given a local field count of 0, so no observable fields are
 * tracked.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_web_view: the back button and the page.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final WebView webView;

    public ActivityWebViewBinding(Object _bindingComponent, View _root, ImageView back, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.webView = webView;
    }
}
