/*
 * Observer of a DataResult for one row of the following screen: it holds the activity, that row's
 * UserInfo and its adapter position, all fixed at construction, and on failure shows the fail
 * string as a short toast instead of touching the row.
 */
package user;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFollowingActivity;

// 用于该类在值被改变时执行的操作
public final class FollowingFollowCallback implements Observer {
    public final UserFollowingActivity activity;
    public final UserInfo user;
    public final int position;

    public FollowingFollowCallback(UserFollowingActivity activity, UserInfo user, int position) {
        this.activity = activity;
        this.user = user;
        this.position = position;
    }

    // 回调的目标方法，第一个方法参数消耗liveData的类型
    @Override
    public final void onChanged(Object it) {
        // The cast assumes the observed LiveData emits DataResult values; anything else throws
        // ClassCastException here.
        DataResult result = (DataResult) it;
        // On success the user is marked as following before position is redrawn.
        if (result.isSuccess()) {
            user.setFollowing(true);
            activity.adapter.notifyItemChanged(position);
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
