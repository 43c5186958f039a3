package user;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

import diff.DiffCallback;

public final class ProductionLoader extends ThreadUtils.SimpleTask {
    public final UserProductionFragment fragment;

    public ProductionLoader(UserProductionFragment fragment) {
        this.fragment = fragment;
    }

    // 在后台计算新旧列表的差异
    @Override
    public final Object doInBackground() throws Throwable {
        // The diff is built off the main thread from items and dataList.
        return DiffUtil.calculateDiff(new DiffCallback<>(fragment.items, fragment.dataList));
    }

    // 加载完成后的逻辑
    @Override
    public void onSuccess(Object it) {
        DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) it;
        // Only the first result after loading starts scrolls to the top. Clearing the flag makes later
        // results skip it.
        if (fragment.isLoading) {
            fragment.isLoading = false;
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        // Applied last, after the loading flag has been handled.
        fragment.adapter.items = fragment.dataList;
        diffResult.dispatchUpdatesTo(fragment.adapter);
    }
}
