package app.dress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.DressItemBinding;

import com.ralretro.global.dress.entity.Dress;

import java.util.List;

/**
 * One cell per dress. The count is 0 while dresses is null.
 */
public final class DressListAdapter extends RecyclerView.f_2 {

    public Context context;
    public List<Dress> dresses;
    public OnDressClickListener listener;

    public DressListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnDressClickListener l) {
        this.listener = l;
    }

    public interface OnDressClickListener {}

    @Override
    public final int c() {
        return dresses == null ? 0 : dresses.size();
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int position) {
        DressItemBinding binding = ((DressItemHolder) holder).binding;
        // Positions beyond the current list are skipped, so the cell keeps its previous binding
        // and click listener.
        if (position >= dresses.size())
            return;

        Dress dress = dresses.get(position);
        binding.setDress(dress);
        binding.h();

        // The listener captures this dress object, so a click reports the dress bound here even if
        // the list is replaced later.
        holder.a.setOnClickListener(new DressClickListener(this, position, dress));
    }

    @Override
    public final RecyclerView.b0_2 i(ViewGroup parent) {
        DressItemBinding binding = (DressItemBinding) ViewDataBinding.r(LayoutInflater.from(parent.getContext()), 2131493107, parent, false);
        return new DressItemHolder(binding);
    }

    public final class DressItemHolder extends RecyclerView.b0_2 {
        public DressItemBinding binding;

        public DressItemHolder(DressItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
