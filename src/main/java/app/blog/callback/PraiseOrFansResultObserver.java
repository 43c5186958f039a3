/*
 * Observes one DataResult and reads owner and data by type. For type 0, owner is a
 * UserPraiseFragment and data the menu dialog. On success it closes the dialog, copies blogs into
 * previousBlogs, and removes the entry at position. It then starts UserPraiseLoadTask on a cached
 * thread. For any other type, owner is a UserFansActivity and data a UserInfo. On success that
 * user is marked followed and the row at position is redrawn.
 */
package app.blog.callback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFansActivity;

public final class PraiseOrFansResultObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object owner;
    public final Object data;
    public final int position;

    public PraiseOrFansResultObserver(Object owner, Object data, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onChanged(Object o) {
        // Type 0 handles a deleted praised blog; any other type a follow in the fans list
        switch (type) {
            // default comes before case 0 in the source, but the switch still sends 0 to case 0;
            // label order does not matter.
            default:
                DataResult res = (DataResult) o;
                UserFansActivity activity = (UserFansActivity) owner;
                UserInfo user = (UserInfo) data;
                if (res.isSuccess()) {
                    // Only this one row is redrawn, and there is no dialog to close in this
                    // branch.
                    user.setFollowing(true);
                    activity.adapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showShort(com.ralretro.global.dress.user.R.string.fail);
                }
                break;
            case 0:
                UserPraiseFragment fragment = (UserPraiseFragment) owner;
                BottomListDialog dialog = (BottomListDialog) data;
                DataResult result = (DataResult) o;
                if (result.isSuccess()) {
                    dialog.dismiss();
                    fragment.previousBlogs.clear();
                    // The old list is copied before the removal so the background diff can compare
                    // old against new.
                    fragment.previousBlogs.addAll(fragment.blogs);
                    fragment.blogs.remove(position);
                    ToastUtils.showShort(R.string.suc);
                    // The adapter is pointed at the same list the removal was just made on.
                    fragment.adapter.blogs = fragment.blogs;
                    ThreadUtils.executeByCached(new UserPraiseLoadTask(fragment));
                } else {
                    ToastUtils.showShort(R.string.fail);
                }
                break;
        }
    }
}
