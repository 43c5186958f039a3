/*
 * Reacts to page changes in the store pager. It records the page as the activity's tab index and
 * replaces each tab's custom view with one built for the new selection.
 */
package app.store;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.global.dress.store.ui.StoreActivity;

public final class StorePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final StoreActivity activity;

    @Override
    public final void onPageSelected(int position) {
        activity.tabIndex = position;
        // Rebuild every tab's view so the selected one is drawn differently
        for (int i = 0; i < activity.binding.tabLayout.getTabCount(); ++i) {
            TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(i);
            // getTabAt can return null, so missing tabs are skipped rather than failing.
            if (tab != null) {
                tab.setCustomView(null);
                tab.setCustomView(activity.pagerAdapter.getTabView(i, position));
            }
        }
    }

    public StorePageChangeCallback(StoreActivity activity) {
        this.activity = activity;
    }
}
