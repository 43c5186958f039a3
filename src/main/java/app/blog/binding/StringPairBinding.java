/*
 * Abstract data-binding base for a two-text layout. It holds title and subtitle strings that the
 * subclass pushes into its views through the setters.
 */
package app.blog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {
    public String subtitle;
    public String title;

    public StringPairBinding(Object bindingComponent, View root){
        super(bindingComponent, root, 0);
    }

    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);
}
