/*
 * Supplies one StoreFittingFragment page for each StoreGroup in groups, passing that group as a
 * Parcelable argument under the key extra.store.group. Pages are hosted by the given fragment's
 * child fragment manager and lifecycle, so they belong to that parent fragment.
 */
package store.fitting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralretro.global.dress.store.entity.StoreGroup;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;

import java.util.List;

public final class FittingPagerAdapter extends FragmentStateAdapter {
    /**
     * While this is null the pager has no pages.
     */
    public List<StoreGroup> groups;

    public FittingPagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    @Override
    public final Fragment createFragment(int position) {
        StoreGroup storeGroup = this.groups.get(position);
        StoreFittingFragment storeFittingFragment = new StoreFittingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.store.group", storeGroup);
        storeFittingFragment.setArguments(bundle);
        return storeFittingFragment;
    }

    @Override
    public final int getItemCount() {
        List<StoreGroup> list = this.groups;
        return list == null ? 0 : list.size();
    }
}
