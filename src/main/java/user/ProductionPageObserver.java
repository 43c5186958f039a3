/*
 * Receives each page of a user's productions and updates the fragment's shared state: it ends the
 * refresh and load-more indicators, copies the rows shown so far into items, rebuilds dataList,
 * stores the next cursor in pageNumber, and hands the diff to ProductionLoader on a background
 * thread.
 */
package user;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserProduction;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

import java.util.List;

/**
 * A page of a profile's productions arrived: page 0
 * replaces the list, later pages append, ProductionLoader diffs them into the adapter; the empty
 * view tells no productions or no network when nothing is listed.
 */
public final class ProductionPageObserver implements Observer<DataResult<PageResult<List<UserProduction>>>> {
    public final UserProductionFragment fragment;

    public ProductionPageObserver(UserProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DataResult<PageResult<List<UserProduction>>> result) {
        fragment.binding.refreshLayout.finishRefresh(result.isSuccess());
        if (result.isSuccess()) {
            // items gets the rows shown before this page, so the diff has an old list to compare
            // with the new dataList.
            fragment.items.clear();
            fragment.items.addAll(fragment.dataList);
            // pageNumber still holds the cursor just requested; 0 means a refresh, so the old rows
            // are dropped first.
            if (fragment.pageNumber == 0) {
                fragment.dataList.clear();
            }
            fragment.dataList.addAll(result.getData().getContent());
            // The server's cursor becomes the start of the next request.
            fragment.pageNumber = result.getData().getCursorId();
            if (result.getData().isLast()) {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                fragment.binding.refreshLayout.finishLoadMore(true);
            }
            // The old rows stay shown until ProductionLoader dispatches the diff to dataList.
            fragment.adapter.items = fragment.items;
            ThreadUtils.executeByCached(new ProductionLoader(fragment));
            if (fragment.dataList.size() == 0) {
                fragment.binding.emptyView.rootView.setVisibility(View.VISIBLE);
                fragment.binding.emptyView.tvEmpty.setText(fragment.getResources().getText(R.string.no_production));
            }
        } else {
            // On failure the rows already shown stay; the no-network text appears only when the
            // list is empty.
            fragment.binding.refreshLayout.finishLoadMore(false);
            if (fragment.dataList.size() == 0) {
                fragment.binding.emptyView.rootView.setVisibility(View.VISIBLE);
                fragment.binding.emptyView.tvEmpty.setText(fragment.getResources().getText(R.string.no_network));
            }
        }
    }
}
