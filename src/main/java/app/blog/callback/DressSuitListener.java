/*
 * When a suit loads and the pager has a listener, passes the suit's dress items to that listener's
 * applyFittings. It then sets suitApplied on the callback's activity. With no listener, nothing
 * happens.
 */
package app.blog.callback;

import app.dress.adapter.DressPagerAdapter;

import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.ui.dress.DressActivity;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

import java.util.List;

/**
 * The dress pager's suit listener (target is the DressPagerAdapter); the blog list's menu half is
 * the blog's own listener.
 */
public final class DressSuitListener implements DressSuitFragment.OnSuitClickListener {
    public final Object target;

    public DressSuitListener(Object target) {
        this.target = target;
    }

    @Override
    public void onSuitLoaded(DressSuit suit) {
        // target must be a DressPagerAdapter, and the listener a DressActivity.FittingCallback, or
        // the casts throw.
        DressPagerAdapter pager = (DressPagerAdapter) target;
        if (pager.listener != null) {
            // Unlike the fitting listener, the suit's list is passed on directly without a copy.
            List<Fitting> list = suit.getDressItems();
            ((DressActivity.FittingCallback) pager.listener).applyFittings(list);
            ((DressActivity.FittingCallback) pager.listener).activity.suitApplied = true;
        }
    }
}
