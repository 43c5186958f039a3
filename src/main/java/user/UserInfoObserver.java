package user;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

/**
 * The profile's user info arrived: it is kept on the activity and bound to the screen; a failure
 * shows the no-network toast.
 */
public final class UserInfoObserver implements Observer<DataResult<UserInfo>> {
    public final UserInfoActivity activity;

    public UserInfoObserver(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DataResult<UserInfo> result) {
        if (result.isSuccess()) {
            activity.userInfo = result.getData();
            activity.binding.setUserInfo(result.getData());
        } else {
            ToastUtils.showShort(R.string.no_network);
        }
    }
}
