/*
 * Abstract binding for a blog's content block. It holds the bound blog and praised flag and
 * exposes the praise checkbox, comment icon and texts, leaving the setters to the implementation.
 */
package app.blog.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.entity.Blog;

public abstract class BlogContentBinding extends ViewDataBinding {
    public Blog blog;
    /**
     * In the implementation, null or false limits the content text to 2 lines, and true allows 99.
     */
    public Boolean praised;
    public final ImageView commentIcon;
    public final CheckBox praiseBox;
    public final TextView contentView;
    public final TextView commentText;

    public BlogContentBinding(Object _bindingComponent, View _root, CheckBox praiseBox, ImageView commentIcon, TextView commentText, TextView contentView) {
        super(_bindingComponent, _root, 0);
        this.praiseBox = praiseBox;
        this.commentIcon = commentIcon;
        this.commentText = commentText;
        this.contentView = contentView;
    }

    public abstract void setBlog(Blog blog);

    public abstract void setPraised(Boolean praised);
}
