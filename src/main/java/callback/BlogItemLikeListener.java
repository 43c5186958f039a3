package callback;

import app.blog.ui.BlogAdapter;

import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogListFragment;

/**
 * A like in the blog list: sends the blog's new like state to the server.
 */
public final class BlogItemLikeListener implements BlogAdapter.OnItemLikeListener {
    public final Object target;

    public BlogItemLikeListener(Object target) {
        this.target = target;
    }

    @Override
    public void onItemLike(Blog blog) {
        BlogListFragment fragment = (BlogListFragment) target;
        fragment.viewModel.repository.praise(blog);
    }
}
