/*
 * Abstract binding for the publish-blog screen that only holds its views: the back and send
 * buttons, the content input, the poster image, the no-image text and a container frame. It
 * declares no variables and no observed fields.
 */
package app.blog.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PublishBlogBinding extends ViewDataBinding {
    public final TextView btnSend;
    public final FrameLayout container;
    public final EditText etContent;
    public final ImageView ivBack;
    public final ImageView ivPoster;
    public final TextView tvNoImg;

    public PublishBlogBinding(Object _bindingComponent, View _root, TextView btnSend, FrameLayout container, EditText etContent, ImageView ivBack, ImageView ivPoster, TextView tvNoImg) {
        super(_bindingComponent, _root, 0);
        this.btnSend = btnSend;
        this.container = container;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivPoster = ivPoster;
        this.tvNoImg = tvNoImg;
    }
}
