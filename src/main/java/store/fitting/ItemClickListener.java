/*
 * Forwards a row click to the owning adapter's callback, and the type code decides which adapter
 * class it is cast to. FittingAdapter rows pass 0, and any other code treats the adapter as a
 * UserInfoAdapter and calls its clickListener.
 */
package store.fitting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.StoreFittingClickListener;
import user.adapter.UserInfoAdapter;

public final class ItemClickListener implements View.OnClickListener {

    // 0: the adapter is a FittingAdapter, otherwise a UserInfoAdapter
    public final int type;

    public final RecyclerView.Adapter adapter;

    /**
     * Adapter position captured when the row was bound and reported unchanged on click.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FittingAdapter fittingAdapter = (FittingAdapter) this.adapter;
                FittingAdapter.OnItemClickListener onItemClickListener = fittingAdapter.listener;
                // The callback is read at click time and skipped when unset; the cast succeeds
                // only if the fitting listener is a StoreFittingClickListener.
                if (onItemClickListener != null) {
                    ((StoreFittingClickListener) onItemClickListener).onItemClick(position);
                }
                break;
            default:
                UserInfoAdapter userInfoAdapter = (UserInfoAdapter) this.adapter;
                UserInfoAdapter.UserInfoClickCallback userInfoClickCallback = userInfoAdapter.clickListener;
                if (userInfoClickCallback != null) {
                    userInfoClickCallback.onItemClick(position);
                }
                break;
        }
    }
}
