/*
 * Abstract binding for the blog author header. It holds the bound author, the creation time and
 * the menu view, and leaves to its implementation the setters that schedule a rebind.
 */
package app.blog.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.entity.Author;

public abstract class BlogAuthorBinding extends ViewDataBinding {
    public Author author;
    public Long timeCreate;
    public final TextView menuButton;

    public BlogAuthorBinding(Object _bindingComponent, View _root, TextView menuButton) {
        super(_bindingComponent, _root, 0);
        this.menuButton = menuButton;
    }

    public abstract void setAuthor(Author author);

    public abstract void setTimeCreate(Long timeCreate);
}
