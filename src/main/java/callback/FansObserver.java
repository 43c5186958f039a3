package callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFansActivity;

import java.util.List;

import user.FansLoader;

/**
 * A page of the fans list arrived (kind 8): the refresh or load-more ends; on success the shown
 * list moves to items, the page joins dataList (which a first page replaces) and FansLoader diffs
 * them into the adapter; the last page ends loading more.
 */
public final class FansObserver implements Observer<DataResult<PageResult<List<UserInfo>>>> {
    public final UserFansActivity activity;
    public final int kind;

    public FansObserver(UserFansActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(DataResult<PageResult<List<UserInfo>>> result) {
        activity.binding.refreshLayout.finishRefresh(result.isSuccess());
        if (!result.isSuccess()) {
            activity.binding.refreshLayout.finishLoadMore(false);
            return;
        }
        activity.items.clear();
        activity.items.addAll(activity.dataList);
        if (activity.isLoading) {
            activity.dataList.clear();
        }
        activity.dataList.addAll(result.getData().getContent());
        if (result.getData().isLast()) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            activity.binding.refreshLayout.finishLoadMore(true);
        }
        activity.adapter.items = activity.dataList;
        ThreadUtils.executeByCached(new FansLoader(activity));
    }
}
