/*
 * Works like the user blog menu for follow and unfollow. Delete, though, is observed by
 * PraiseOrFansResultObserver with type 0, which removes the entry at position from the fragment's
 * blogs and runs UserPraiseLoadTask. Any label other than these three is ignored.
 */
package app.blog.callback;

import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;

import app.data.UnfollowResultObserver;
import ui.callback.BlogFollowCallback;

public final class UserPraiseActionListener implements BottomListDialog.OnItemClickListener {
    public final UserPraiseFragment fragment;
    public final Blog blog;
    public final BottomListDialog dialog;
    public final int position;

    public UserPraiseActionListener(UserPraiseFragment fragment, Blog blog, BottomListDialog dialog, int position) {
        this.fragment = fragment;
        this.blog = blog;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onItemClick(BottomListDialog.Data data) {
        // Labels are compared with the current resource strings, so they must be the same strings
        // used to build the menu.
        if (fragment.getResources().getString(R.string.cancel_follow).equals(data.text)) {
            fragment.userInfoViewModel.unfollow(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new UnfollowResultObserver(blog, dialog, 1));
        } else if (fragment.getResources().getString(R.string.follow).equals(data.text)) {
            // Follow and unfollow results are tied to the view lifecycle, so they stop arriving
            // once the view is gone.
            fragment.userInfoViewModel.follow(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new BlogFollowCallback(blog, dialog));
        } else if (fragment.getResources().getString(R.string.delete).equals(data.text)) {
            // Type 0 makes PraiseOrFansResultObserver read fragment as owner and dialog as data;
            // position must still index this blog in blogs.
            fragment.viewModel.repository.deleteBlog(blog.getId()).observe(fragment, new PraiseOrFansResultObserver(
                    fragment, dialog, position, 0));
        }
    }
}
