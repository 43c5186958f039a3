package app.blog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.entity.Blog;

/**
 * Base binding for a blog list item. The implementation maps blog fields onto the row's views.
 */
public abstract class BlogItemBinding extends ViewDataBinding {
    public Blog blog;

    public BlogItemBinding(Object bindingComponent, View root){
        super(bindingComponent, root, 0);
    }

    public abstract void setBlog(Blog blog);
}
