package app.dress.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.fragment.app.x_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.blog.callback.DressFittingListener;
import app.blog.callback.DressSuitListener;

import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.DressActivity;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

import java.util.List;

/**
 * Page 0 is always the actor page and each DressGroup follows at its index + 1. The count is
 * groups.size() + 1, or 1 while groups is null.
 */
public final class DressPagerAdapter extends FragmentStateAdapter {
    public final x_2 fragmentManager;
    public List<DressGroup> groups;
    public DressListener listener;
    public Dress selectedDress;

    public DressPagerAdapter(o_2 activity) {
        super(activity);
        this.fragmentManager = (x_2) activity.u();
    }

    public void setOnDressListener(DressListener dressListener) {
        this.listener = dressListener;
    }

    /**
     * These listeners are created once per adapter and shared by every fragment it creates.
     */
    public DressFittingListener actorListener = new DressFittingListener(this);

    public DressSuitListener suitListener = new DressSuitListener(this);

    public DressGroupFragment.OnFittingClickListener fittingListener = new DressGroupFragment.OnFittingClickListener() {
        public final void onFittingClick(DressGroupFitting dressGroupFitting) {
            if (DressPagerAdapter.this.listener != null) {
                // The fitting is applied to the play fragment, then the view model, and the dress
                // is marked changed. Without a DressListener nothing happens.
                DressActivity activity = ((DressActivity.DressSelectionListener) DressPagerAdapter.this.listener).dressActivity;
                activity.playFragment.applyFitting(dressGroupFitting);
                activity.viewModel.selectFitting(dressGroupFitting);
                ((DressActivity.DressSelectionListener) DressPagerAdapter.this.listener).dressActivity.dressChanged = true;
            }
        }
    };

    public interface DressListener {}

    @Override
    public final int c() {
        return groups == null ? 1 : 1 + groups.size();
    }

    @Override
    public final Fragment r(int position) {
        if (position == 0) {
            ActorFragment fragment = new ActorFragment();
            fragment.setOnActorClickListener(actorListener);
            return fragment;
        }

        // Any position above 0 indexes groups at position - 1, so groups must be set here; for
        // example, position 3 uses groups.get(2).
        DressGroup group = groups.get(position - 1);
        if (group.isSuit()) {
            DressSuitFragment fragment = new DressSuitFragment();
            fragment.setOnSuitClickListener(suitListener);
            return fragment;
        } else {
            DressGroupFragment fragment = new DressGroupFragment();
            // Only plain groups receive their DressGroup under "extra.dress.group". Suit fragments
            // get no arguments.
            Bundle args = new Bundle();
            args.putParcelable("extra.dress.group", group);
            fragment.setArguments(args);
            fragment.setOnFittingClickListener(fittingListener);
            return fragment;
        }
    }
}
