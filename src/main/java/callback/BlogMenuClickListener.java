/*
 * Builds the bottom menu for one blog-list row and hands the user's pick to a
 * BlogListActionListener. The row's Blog comes from the fragment's items. The labels and colours
 * depend on whether the author is the current user, is followed and is blocked. The list reaches
 * the dialog through its arguments under extra.data.
 */
package callback;

import android.os.Bundle;

import app.blog.callback.BlogListActionListener;
import app.blog.ui.BlogAdapter;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogListFragment;

import java.util.ArrayList;

/**
 * The menu of a row in the blog list (target is the BlogListFragment): delete for an own post,
 * else follow or unfollow, report, block or unblock; the pick goes to BlogListActionListener.
 */
public final class BlogMenuClickListener implements BlogAdapter.OnMenuClickListener {
    public final Object target;

    public BlogMenuClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onMenuClick(int position) {
        // target must be a BlogListFragment and position a valid index into its items, or these
        // lines throw.
        BlogListFragment fragment = (BlogListFragment) target;
        final Blog blog = (Blog) fragment.items.get(position);
        // For another author the list holds three entries in this order: follow or unfollow,
        // complaint, then block or unblock. An own post gets only delete.
        ArrayList<BottomListDialog.Data> list = new ArrayList<>();
        // Own posts can only be deleted; others get follow, complaint and block actions
        if (blog.getAuthor().getId() == Current.getUid()) {
            list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.delete), fragment.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
        } else {
            if (blog.getAuthor().isFollowing()) {
                list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.cancel_follow), fragment.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
            } else {
                list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.follow), fragment.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
            }
            list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.complaint), fragment.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
            // The block entries use the c_B4 colour, while every other entry uses c_ff9393.
            if (blog.getAuthor().isBlacking()) {
                list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.cancel_black), fragment.getResources().getColor(com.ralretro.common.R.color.c_B4)));
            } else {
                list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.black), fragment.getResources().getColor(com.ralretro.common.R.color.c_B4)));
            }
        }
        BottomListDialog dialog = new BottomListDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra.data", list);
        dialog.setArguments(bundle);
        // The listener receives this row's blog and position together with the dialog itself,
        // which ties the pick back to this row and this menu.
        dialog.setOnClickListener(new BlogListActionListener(fragment, blog, dialog, position));
        dialog.showDialog(fragment.activity);
    }
}
