/*
 * Routes a tap on a fitting cell to the DressGroupFragment behind the adapter's listener, using
 * the position and fitting captured at bind time. An owned fitting is toggled, but only once the
 * fragment's selectedFittings exists. An unowned fitting goes to buyItem.
 */
package app.dress.adapter;

import android.view.View;

import app.blog.callback.FittingGroupListener;

import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;

public final class FittingClickListener implements View.OnClickListener {
    public final DressGroupFitting fitting;
    public final int position;
    public final FittingAdapter adapter;

    public FittingClickListener(FittingAdapter adapter, int position, DressGroupFitting fitting) {
        this.adapter = adapter;
        this.position = position;
        this.fitting = fitting;
    }

    @Override
    public final void onClick(View view) {

        FittingAdapter.OnFittingClickListener onFittingClickListener = adapter.listener;
        if (onFittingClickListener != null) {
            // The cast assumes a FittingGroupListener whose target is a DressGroupFragment.
            // Without a listener the tap does nothing.
            DressGroupFragment dressGroupFragment = (DressGroupFragment) ((FittingGroupListener) onFittingClickListener).target;
            if (fitting.isGot()) {
                if (dressGroupFragment.selectedFittings != null)
                    dressGroupFragment.toggleFitting(position, fitting);
            } else {
                dressGroupFragment.buyItem(position, fitting);
            }
        }
    }
}
