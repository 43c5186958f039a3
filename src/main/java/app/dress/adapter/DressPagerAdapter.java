/*
 * Supplies the pages of the dress screen's pager. Page 0 is always an ActorFragment, and each
 * later page shows groups.get(position - 1). That page is a DressSuitFragment for a suit group and
 * a DressGroupFragment otherwise. Every page gets one of three listener objects built once per
 * adapter, and these route page clicks back to the DressListener set through setOnDressListener.
 */
package app.dress.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.blog.callback.DressFittingListener;
import app.blog.callback.DressSuitListener;

import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.DressActivity;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

import java.util.List;

public final class DressPagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public List<DressGroup> groups;
    public DressListener listener;
    public Dress selectedDress;

    public DressPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void setOnDressListener(DressListener dressListener) {
        this.listener = dressListener;
    }

    /**
     * Each of these listeners is built with this adapter as argument and shared by every page of
     * its kind.
     */
    public DressFittingListener actorListener = new DressFittingListener(this);

    public DressSuitListener suitListener = new DressSuitListener(this);

    public DressGroupFragment.OnFittingClickListener fittingListener = new DressGroupFragment.OnFittingClickListener() {
        @Override
        public final void onSingle(DressGroupFitting dressGroupFitting) {
            // Without a DressListener the tap is dropped. Otherwise the cast assumes a
            // DressActivity.FittingCallback: the fitting is shown in the play fragment, recorded
            // in the view model, and the activity is marked as having unsaved changes.
            if (DressPagerAdapter.this.listener != null) {
                DressActivity activity = ((DressActivity.FittingCallback) DressPagerAdapter.this.listener).activity;
                activity.playFragment.showFittings(dressGroupFitting);
                activity.viewModel.selectFitting(dressGroupFitting);
                ((DressActivity.FittingCallback) DressPagerAdapter.this.listener).activity.hasUnsavedChanges = true;
            }
        }

        @Override
        public final void onCancel(DressGroupFitting dressGroupFitting) {
            if (DressPagerAdapter.this.listener != null) {
                // onCancel goes through the DressListener interface and needs no cast.
                DressPagerAdapter.this.listener.onFittingRemoved(dressGroupFitting);
            }
        }
    };

    public interface DressListener {
        void onFittingsLoaded(List<Fitting> output);

        void onFittingRemoved(DressGroupFitting fitting);
    }

    @Override
    public final int getItemCount() {
        // There is one page more than there are groups, for the actor page. Null groups give 1
        // page, and three groups give 4.
        return groups == null ? 1 : 1 + groups.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            ActorFragment fragment = new ActorFragment();
            fragment.setOnActorClickListener(actorListener);
            return fragment;
        }

        // For example, position 2 shows groups.get(1).
        DressGroup group = groups.get(position - 1);
        if (group.isSuit()) {
            DressSuitFragment fragment = new DressSuitFragment();
            fragment.setOnSuitClickListener(suitListener);
            return fragment;
        } else {
            DressGroupFragment fragment = new DressGroupFragment();
            Bundle args = new Bundle();
            // The group travels in the fragment arguments under "extra.dress.group", and the
            // fragment framework keeps arguments across recreation. The suit page receives no
            // arguments.
            args.putParcelable("extra.dress.group", group);
            fragment.setArguments(args);
            fragment.setOnFittingClickListener(fittingListener);
            return fragment;
        }
    }
}
