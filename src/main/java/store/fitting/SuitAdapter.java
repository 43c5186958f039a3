/*
 * Binds StoreItem entries to data-bound rows from item_store_suit. onBindViewHolder hands each
 * item to the generated binding and attaches a StoreItemClickListener built from this adapter, the
 * row position and code 1. The listener field is set through setOnItemClickListener.
 */
package store.fitting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.StoreItem;

import app.blog.ui.StoreItemClickListener;
import binding.ItemStoreSuitBinding;

import java.util.List;

public final class SuitAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * While this is null, getItemCount returns 0 and no row is bound.
     */
    public List<StoreItem> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public final class SuitViewHolder extends RecyclerView.ViewHolder {
        public ItemStoreSuitBinding binding;

        public SuitViewHolder(ItemStoreSuitBinding itemBinding) {
            // The holder's itemView is binding.getRoot(), which is also the view that takes the click
            // below.
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public SuitAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<StoreItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuitViewHolder suitViewHolder = (SuitViewHolder) holder;
        StoreItem storeItem = this.items.get(position);
        suitViewHolder.binding.setItem(storeItem);
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        suitViewHolder.binding.executePendingBindings();
        // The position is fixed at bind time and passed with code 1 to the click listener.
        suitViewHolder.binding.getRoot().setOnClickListener(new StoreItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // DataBindingUtil.inflate returns the generated binding for item_store_suit. Passing false
        // leaves attaching the row to RecyclerView.
        return new SuitViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_store_suit, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
}
