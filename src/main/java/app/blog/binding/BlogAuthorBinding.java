package app.blog.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.entity.Author;

/**
 * Included layout showing an author and creation time; the parent sets both through setAuthor and
 * setTimeCreate.
 */
public abstract class BlogAuthorBinding extends ViewDataBinding {
    public Author author;
    public Long timeCreate;
    public final TextView nameView;

    public BlogAuthorBinding(Object _bindingComponent, View _root, TextView nameView2) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView2;
    }

    public abstract void setAuthor(Author author);

    public abstract void setTimeCreate(Long timeCreate);
}
