/*
 * Shows UserProduction items in a RecyclerView, with one data-bound item_production row per item.
 * The public items field is read on every count and bind, and while it is null the adapter reports
 * zero rows. Each bind puts a new ProductionClickListener on the whole row, and that listener
 * reads clickListener only when a click happens.
 */
package user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserProduction;

import java.util.List;

import binding.ItemProductionBinding;

public final class ProductionAdapter
        extends RecyclerView.Adapter {
    public Context context;
    /**
     * Assigned from outside. Nothing here calls a notify method, so the RecyclerView sees a new
     * list only when the caller notifies it.
     */
    public List<UserProduction> items;
    public ProductionClickCallback clickListener;

    public ProductionAdapter(Context context) {
        this.context = context;
    }

    /**
     * onProductionClick takes no arguments, so the handler cannot tell which production was
     * tapped.
     */
    public interface ProductionClickCallback {
        void onProductionClick();
    }

    public void setOnClickListener(ProductionAdapter.ProductionClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final ProductionViewHolder holder = (ProductionViewHolder) viewHolder;
        // Only reached for positions below getItemCount(), so items is non-null here.
        final UserProduction production = items.get(position);
        holder.binding.setProduction(production);
        // The production is set on the binding before the bindings run.
        holder.binding.executePendingBindings();

        // A new listener on each bind replaces the one from the row's earlier use, so a recycled
        // holder drops the old item's position.
        holder.itemView.setOnClickListener(new ProductionClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ItemProductionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_production,
                parent,
                false
        );
        return new ProductionViewHolder(binding);
    }

    public final class ProductionViewHolder extends RecyclerView.ViewHolder {
        public ItemProductionBinding binding;

        public ProductionViewHolder(ItemProductionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
