/*
 * Handles a tap on a dress preview cell in two steps. First it tells the ActorFragment behind the
 * adapter's listener: the fragment's selectedPosition is updated and the tapped dress is handed to
 * its fitting listener. This happens only when the index lies inside the fragment's dresses and
 * differs from its current selection. Then it moves the adapter's own highlight to the holder's
 * live position.
 */
package app.dress.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.callback.DressFittingListener;
import actor.ActorListenerImpl;

import com.ralretro.global.dress.ui.dress.ActorFragment;

/**
 * Handles clicks on a preview cell. The casts assume the adapter's listener is an
 * ActorListenerImpl, whose fragment is an ActorFragment.
 */
public final class ActorClickListener implements View.OnClickListener {
    public final DressPreviewAdapter adapter;
    public final int position;
    public final DressPreviewAdapter.DressPreviewHolder holder;

    public ActorClickListener(DressPreviewAdapter adapter, int position, DressPreviewAdapter.DressPreviewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        DressPreviewAdapter.OnItemClickListener listener = adapter.itemClickListener;

        if (listener != null) {
            ActorFragment actorFragment = ((ActorListenerImpl) listener).fragment;

            // For example, with three dresses and selection 1, tapping position 1 or position 5
            // changes nothing in the fragment. Tapping 2 selects it and loads dresses.get(2).
            if (actorFragment.dresses != null && actorFragment.dresses.size() > position &&
                    actorFragment.selectedPosition != position) {
                actorFragment.selectedPosition = position;
                ActorFragment.OnActorClickListener clickListener = actorFragment.actorClickListener;

                if (actorFragment.dresses != null)
                    ((DressFittingListener) clickListener).onFittingLoaded(actorFragment.dresses.get(position));
            }
        }

        int selectedPosition = adapter.selectedPosition;
        int newPosition = -1;
        // newPosition stays -1 unless the holder is bound, attached to a RecyclerView that has an
        // adapter, and bound to that same adapter. In that case it is the holder's current
        // position, not the one captured at bind time.
        RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
        if (bindingAdapter != null) {
            RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
            if (recyclerView != null) {
                RecyclerView.Adapter shownAdapter = recyclerView.getAdapter();
                if (shownAdapter != null) {
                    int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);
                    if (adapterPosition != -1 && holder.getBindingAdapter() == shownAdapter)
                        newPosition = adapterPosition;
                }
            }
        }
        // The previous selection was read before overwriting, so notifyItemChanged is called with
        // both the new and the old position.
        adapter.selectedPosition = newPosition;
        adapter.notifyItemChanged(newPosition);
        adapter.notifyItemChanged(selectedPosition);
    }
}
