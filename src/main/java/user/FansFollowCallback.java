/*
 * Applies the result of following a fan back. On success it sets the held user's following flag
 * and redraws only that adapter row. On failure it shows the fail toast and leaves the row
 * unchanged.
 */
package user;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFansActivity;

/**
 * Result of following a fan back: on success the fan shows as followed.
 */
public final class FansFollowCallback implements Observer<DataResult> {
    public final UserFansActivity activity;
    public final UserInfo user;
    /**
     * The adapter row captured at click time, which is the row redrawn on success.
     */
    public final int position;

    public FansFollowCallback(UserFansActivity activity, UserInfo user, int position) {
        this.activity = activity;
        this.user = user;
        this.position = position;
    }

    @Override
    public final void onChanged(DataResult result) {
        if (result.isSuccess()) {
            // FanClickListener passes the same UserInfo object it read from dataList, so the
            // redrawn row shows the new flag.
            user.setFollowing(true);
            activity.adapter.notifyItemChanged(position);
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
