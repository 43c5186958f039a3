/*
 * Base binding of the complaint screen, keeping its submit button, text input, back button and
 * list as fields set once by the constructor. The subclass passes these in from the mapped views
 * and hands the root and binding component to ViewDataBinding.
 */
package app.blog.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the complaint screen's views; the 0 passed to ViewDataBinding declares no observable
 * fields to track.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {
    public final EditText inputText;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView submitButton;

    public ActivityComplaintBinding(Object _bindingComponent, View _root, TextView submitButton, EditText inputText, ImageView backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
