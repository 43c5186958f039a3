package menu;

import android.os.Bundle;

import app.blog.callback.UserBlogActionListener;
import app.blog.callback.UserPraiseActionListener;
import app.blog.ui.BlogAdapter;

import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;

import java.util.ArrayList;

/**
 * The "..." menu of a row in a profile's blog tabs, built as the blog list's: delete for an own
 * post, else follow or unfollow, report, block or unblock. Kind 6: the user's blogs
 * (UserBlogFragment, picks go to UserBlogActionListener); any other kind: the blogs the user liked
 * (UserPraiseFragment, picks go to UserPraiseActionListener).
 */
public final class DressMenuListener implements BlogAdapter.OnMenuClickListener {
    public final Object target;
    public final int kind;

    public DressMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMenuClick(int position) {
        BaseFragment fragment = (BaseFragment) target;
        final Blog blog = (Blog) (kind == 6 ? ((UserBlogFragment) target).selectedList : ((UserPraiseFragment) target).selectedList).get(position);
        ArrayList<BottomListDialog.Data> list = new ArrayList<>();
        int red = fragment.getResources().getColor(com.ralretro.common.R.color.c_ff9393);
        int grey = fragment.getResources().getColor(com.ralretro.common.R.color.c_B4);
        if (blog.getAuthor().getId() == Current.getUid()) {
            list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.delete), red));
        } else {
            list.add(new BottomListDialog.Data(fragment.getResources().getString(blog.getAuthor().isFollowing() ? R.string.cancel_follow : R.string.follow), red));
            list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.complaint), red));
            list.add(new BottomListDialog.Data(fragment.getResources().getString(blog.getAuthor().isBlacking() ? R.string.cancel_black : R.string.black), grey));
        }
        BottomListDialog dialog = new BottomListDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra.data", list);
        dialog.setArguments(bundle);
        if (kind == 6) {
            dialog.setOnClickListener(new UserBlogActionListener((UserBlogFragment) target, blog, dialog, position));
        } else {
            dialog.setOnClickListener(new UserPraiseActionListener((UserPraiseFragment) target, blog, dialog, position));
        }
        dialog.showDialog(fragment.activity);
    }
}
