/*
 * Shows the dresses list as data-bound cells and gives each cell a DressClickListener that carries
 * its dress. Callers assign dresses directly. The adapter stores the listener passed to
 * setOnItemClickListener, and the click handler reads it when a cell is tapped.
 */
package app.dress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.DressItemBinding;

import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.Dress;

import java.util.List;

public final class DressListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Dress> dresses;
    public OnDressClickListener listener;

    public DressListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnDressClickListener listener) {
        this.listener = listener;
    }

    public interface OnDressClickListener {}

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so no cell is bound before dresses is assigned.
        return dresses == null ? 0 : dresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DressItemBinding binding = ((DressItemHolder) holder).binding;
        // A position past the end of dresses leaves the cell's previous content and click listener
        // untouched.
        if (position >= dresses.size())
            return;

        Dress dress = dresses.get(position);
        binding.setDress(dress);
        // Applies the new dress at once, so a recycled cell does not briefly show the dress it
        // held before.
        binding.executePendingBindings();

        holder.itemView.setOnClickListener(new DressClickListener(this, position, dress));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dress_blog, parent, false);
        return new DressItemHolder(binding);
    }

    public final class DressItemHolder extends RecyclerView.ViewHolder {
        public DressItemBinding binding;

        public DressItemHolder(DressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
