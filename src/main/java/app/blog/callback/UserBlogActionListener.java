/*
 * Picks the action from a blog's menu on the user's blog page by comparing the label with string
 * resources. Follow and unfollow go through the user info view model and are observed with the
 * view lifecycle owner. Delete goes through the blog repository and is observed with the fragment.
 * UserBlogDeleteObserver then removes the entry at position and starts the diff.
 */
package app.blog.callback;

import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;

import app.data.UnfollowResultObserver;
import ui.callback.BlogFollowCallback;

/**
 * Only unfollow, follow and delete are handled; any other label is ignored. position must still
 * index this blog in blogs when the delete succeeds.
 */
public final class UserBlogActionListener implements BottomListDialog.OnItemClickListener {
    public final UserBlogFragment fragment;
    public final Blog blog;
    public final BottomListDialog dialog;
    public final int position;

    public UserBlogActionListener(UserBlogFragment fragment, Blog blog, BottomListDialog dialog, int position) {
        this.fragment = fragment;
        this.blog = blog;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onItemClick(BottomListDialog.Data data) {
        if (fragment.getResources().getString(R.string.cancel_follow).equals(data.text)) {
            // The flag 1 is the same one the praise page passes to UnfollowResultObserver.
            fragment.userInfoViewModel.unfollow(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new UnfollowResultObserver(blog, dialog, 1));
        } else if (fragment.getResources().getString(R.string.follow).equals(data.text)) {
            fragment.userInfoViewModel.follow(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new BlogFollowCallback(blog, dialog));
        } else if (fragment.getResources().getString(R.string.delete).equals(data.text)) {
            // The delete result is tied to the fragment's own lifecycle rather than its view's.
            fragment.viewModel.repository.deleteBlog(blog.getId()).observe(fragment, new UserBlogDeleteObserver(fragment, dialog, position));
        }
    }
}
