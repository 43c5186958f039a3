package likes;

import app.blog.ui.BlogAdapter;

import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;

/**
 * A like in a profile's blog tab: sends the blog's new like state to the server.
 */
public final class OnItemLikeListenerImpl implements BlogAdapter.OnItemLikeListener {
    public final UserBlogFragment fragment;

    public OnItemLikeListenerImpl(UserBlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLike(Blog blog) {
        fragment.viewModel.repository.praise(blog);
    }
}
