/*
 * Turns a tap on a dress list cell into a BlogPosterTask for the DressBlogFragment behind the
 * adapter's listener, using the dress captured when the cell was bound.
 */
package app.dress.adapter;

import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.ui.dress.DressBlogFragment;

import app.dress.callbacks.BlogPosterTask;

public final class DressClickListener implements View.OnClickListener {
    public final Dress dress;
    public final DressListAdapter adapter;

    public DressClickListener(DressListAdapter adapter, int position, Dress dress) {
        this.adapter = adapter;
        this.dress = dress;
    }

    @Override
    public final void onClick(View view) {
        DressListAdapter.OnDressClickListener onDressClickListener = adapter.listener;
        if(onDressClickListener != null) {
            // The listener is read at tap time, so one set after binding still applies. The cast
            // assumes the listener is a DressBlogClick.
            DressBlogFragment fragment = ((DressBlogClick) onDressClickListener).target;
            // The BlogPosterTask is handed to the IO pool instead of running here. Without a listener
            // the click does nothing.
            ThreadUtils.executeByIo(new BlogPosterTask(fragment, dress));
        }
    }
}
