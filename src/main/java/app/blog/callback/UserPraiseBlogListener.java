/*
 * Forwards a like on a blog to the praise fragment's repository. It is also registered as a
 * preview item click listener but defines no method for that here.
 */
package app.blog.callback;

import app.blog.ui.BlogAdapter;
import app.dress.adapter.DressPreviewAdapter;

import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.common.base.BaseFragment;

public final class UserPraiseBlogListener implements BlogAdapter.OnItemLikeListener,
        DressPreviewAdapter.OnItemClickListener {
    public final BaseFragment fragment;

    public UserPraiseBlogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLike(Blog blog) {
        // fragment must be a UserPraiseFragment, or the cast throws on the first like.
        UserPraiseFragment praiseFragment = (UserPraiseFragment) fragment;
        praiseFragment.viewModel.repository.praise(blog);
    }
}
