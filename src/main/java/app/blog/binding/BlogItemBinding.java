package app.blog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.entity.Blog;

/**
 * Base binding for a blog grid cell (item_blog_grid). The implementation maps blog fields onto the
 * cell's views.
 */
public abstract class BlogItemBinding extends ViewDataBinding {
    public Blog blog;

    public BlogItemBinding(Object bindingComponent, View root){
        super(bindingComponent, root, 0);
    }

    public abstract void setBlog(Blog blog);
}
