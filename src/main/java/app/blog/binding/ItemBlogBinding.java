package app.blog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.blog.entity.Blog;

/**
 * Blog row binding (item_blog) that holds the blog, an included author header, included blog
 * content and the comment list. Subclasses push blog changes into them.
 */
public abstract class ItemBlogBinding extends ViewDataBinding {
    public Blog blog;
    public final BlogContentBinding contentBinding;
    public final RecyclerView commentList;
    public final BlogAuthorBinding headerBinding;

    public ItemBlogBinding(Object bindingComponent, View root, BlogContentBinding contentBinding, BlogAuthorBinding headerBinding, RecyclerView commentList){
        super(bindingComponent, root, 2);
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.commentList = commentList;
    }

    public abstract void setBlog(Blog blog);
}
