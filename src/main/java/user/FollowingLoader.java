package user;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.user.ui.UserFollowingActivity;

import diff.DiffCallback;

public final class FollowingLoader extends ThreadUtils.SimpleTask {
    public final UserFollowingActivity activity;

    public FollowingLoader(UserFollowingActivity activity) {
        this.activity = activity;
    }

    // 在后台计算新旧列表的差异
    @Override
    public final Object doInBackground() throws Throwable {
        // The diff is built off the main thread from items and dataList.
        return DiffUtil.calculateDiff(new DiffCallback<>(activity.items, activity.dataList));
    }

    // 加载完成后的逻辑
    @Override
    public void onSuccess(Object it) {
        DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) it;
        // Only the first result after loading starts scrolls to the top. Clearing the flag makes later
        // results skip it.
        if (activity.isLoading) {
            activity.isLoading = false;
            activity.binding.rv.scrollToPosition(0);
        }
        // Applied last, after the loading flag has been handled.
        diffResult.dispatchUpdatesTo(activity.adapter);
    }
}
