/*
 * When a fitting loads, records its dress as the pager's selected dress. If the pager has a
 * listener, the fittings are also copied into a new list and handed to that listener's
 * applyFittings.
 */
package app.blog.callback;

import app.dress.adapter.DressPagerAdapter;

import com.ralretro.global.dress.entity.DressFitting;
import com.ralretro.global.dress.entity.DressWithFitting;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.ArrayList;

/**
 * Listener for fittings: target is a DressPagerAdapter (a like in the blog list is
 * callback.BlogItemLikeListener).
 */
public final class DressFittingListener implements ActorFragment.OnActorClickListener {
    public final Object target;

    public DressFittingListener(Object target) {
        this.target = target;
    }

    @Override
    public void onFittingLoaded(DressWithFitting fitting) {
        // target must be a DressPagerAdapter, and any listener must be a
        // DressActivity.FittingCallback, or the casts throw.
        DressPagerAdapter pager = (DressPagerAdapter) target;
        // The selected dress is set even when there is no listener to notify.
        pager.selectedDress = fitting.dress;
        if (pager.listener != null) {
            // A list of DressFitting is not a List<Fitting> in Java, so the entries are copied one
            // by one into a list of the wider type.
            ArrayList<Fitting> fittings = new ArrayList<>();
            for (DressFitting dressFitting : fitting.getFittingList()) {
                fittings.add(dressFitting);
            }
            ((DressActivity.FittingCallback) pager.listener).applyFittings(fittings);
        }
    }
}
