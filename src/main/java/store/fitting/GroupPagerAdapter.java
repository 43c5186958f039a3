/*
 * Serves the top-level store tabs: createFragment turns each StoreGroup in groups into a page
 * fragment, and getTabView builds a separate tab view for the same index with a title, an icon and
 * a selected or unselected style. Groups with child groups and fitting groups both get a
 * StoreFittingGroupFragment, and suit groups get a StoreSuitFragment. Each fragment receives its
 * group under the key extra.store.group. A tab and its page read the same list entry, so groups
 * must be filled before either is requested; the list starts empty rather than null.
 */
package store.fitting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import binding.ItemStoreGroupTabBinding;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.StoreGroup;
import com.ralretro.global.dress.store.ui.StoreFittingGroupFragment;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class GroupPagerAdapter extends FragmentStateAdapter {

    public final FragmentActivity activity;
    /**
     * Raw list whose entries are cast to StoreGroup when read, so an entry of any other type fails
     * at that cast.
     */
    public ArrayList groups = new ArrayList();

    public GroupPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Inflates a new view on every call, so restyling a tab after the selection changes means
     * calling this again for that index.
     */
    public final View getTabView(int position, int selectedPosition) {
        int missingId = R.id.iv_icon;
        // Inflated with no parent, so the layout's root layout params are not applied until the
        // caller attaches the view.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_store_group_tab, null, false);
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_icon);
        if (iconView != null) {
            TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_title);
            if (titleView != null) {
                LinearLayout root;
                ItemStoreGroupTabBinding tabBinding = new ItemStoreGroupTabBinding(root = (LinearLayout) itemView, iconView, titleView);
                StoreGroup storeGroup = (StoreGroup) this.groups.get(position);
                tabBinding.tvTitle.setText(storeGroup.getTitle());
                // Selection depends only on comparing the two arguments: getTabView(2, 2) styles
                // tab 2 as selected, and getTabView(1, 2) styles tab 1 as unselected.
                if (position == selectedPosition) {
                    tabBinding.tvTitle.setTextColor(this.activity.getResources().getColor(R.color.c_fff5f5));
                    root.setBackgroundResource(R.drawable.bg_store_group_tab_selected);
                    Glide.with((Context) this.activity).load(storeGroup.getTitleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(tabBinding.ivIcon);
                } else {
                    tabBinding.tvTitle.setTextColor(this.activity.getResources().getColor(R.color.c_ff9393));
                    root.setBackgroundResource(R.drawable.bg_store_group_tab);
                    Glide.with((Context) this.activity).load(storeGroup.getTitleIconActive()).diskCacheStrategy(DiskCacheStrategy.ALL).into(tabBinding.ivIcon);
                }
                return root;
            }
            missingId = R.id.tv_title;
        }
        // Reached when iv_icon or tv_title is missing; missingId names whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final Fragment createFragment(int position) {
        StoreGroup storeGroup = (StoreGroup) this.groups.get(position);
        // The checks run in this order, so a group flagged both as having child groups and as a
        // suit gets the child-group page.
        if (storeGroup.isHasChildGroup()) {
            StoreFittingGroupFragment storeFittingGroupFragment = new StoreFittingGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.store.group", storeGroup);
            storeFittingGroupFragment.setArguments(bundle);
            return storeFittingGroupFragment;
        } else if (storeGroup.isSuit()) {
            StoreSuitFragment storeSuitFragment = new StoreSuitFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.store.group", storeGroup);
            storeSuitFragment.setArguments(bundle);
            return storeSuitFragment;
        } else if (storeGroup.isFitting()) {
            StoreFittingGroupFragment storeFittingGroupFragment = new StoreFittingGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.store.group", storeGroup);
            storeFittingGroupFragment.setArguments(bundle);
            return storeFittingGroupFragment;
        } else {
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.groups;
        return arrayList == null ? 0 : arrayList.size();
    }
}
