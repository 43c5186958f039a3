/*
 * Lists dress preview cells, followed by one trailing action cell when actors is non-empty. Each
 * dress cell gets a selected or normal background from selectedPosition, plus an
 * ActorClickListener. The trailing cell gets a cleared binding and an ActionClickListener built
 * with the argument 1.
 */
package app.dress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.ui.ActionClickListener;

import binding.DressBinding;

import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.Dress;

import java.util.List;

public final class DressPreviewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Dress> dresses;
    public List<Actor> actors;
    /**
     * Starts at 0, so the first dress is highlighted before any tap. ActorClickListener rewrites
     * this value and notifies both the old and the new cell.
     */
    public int selectedPosition = 0;

    public DressPreviewAdapter(Context context) {
        this.context = context;
    }

    public OnAddActorListener addActorListener;

    public void setOnAddActorListener(OnAddActorListener onAddActorListener) {
        this.addActorListener = onAddActorListener;
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {}

    public interface OnAddActorListener {}

    @Override
    public final int getItemCount() {
        int size = 0;
        // One extra cell is counted unless actors is empty. It sits after the dresses, so
        // its position equals dresses.size().
        if(!com.blankj.utilcode.util.CollectionUtils.isEmpty(actors))
            size++;
        // For example, two dresses with at least one actor give 3 items, and the action cell is at
        // position 2.
        if(dresses != null)
            size += dresses.size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DressBinding binding = ((DressPreviewHolder) holder).binding;
        // This branch covers the trailing action cell. With null dresses and some actors, the list
        // holds only that cell, at position 0.
        if(dresses == null || position >= dresses.size()) {
            // Setting the dress to null clears whatever dress a recycled cell showed.
            binding.setDress(null);
            binding.executePendingBindings();
            binding.getRoot().setBackgroundResource(R.drawable.bg_preview_normal);
            holder.itemView.setOnClickListener(new ActionClickListener(this, 1));
            return;
        }

        Dress dress = dresses.get(position);
        binding.setDress(dress);
        binding.executePendingBindings();

        // Both branches set the background because holders are reused across positions.
        if(selectedPosition == position)
            binding.getRoot().setBackgroundResource(R.drawable.bg_preview_selected);
        else
            binding.getRoot().setBackgroundResource(R.drawable.bg_preview_normal);
        // The holder is passed so the click handler can look up the cell's live position when it
        // is tapped.
        holder.itemView.setOnClickListener(new ActorClickListener(this, position, ((DressPreviewHolder) holder)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dress_actor, parent, false);
        return new DressPreviewHolder(binding);
    }

    public final class DressPreviewHolder extends RecyclerView.ViewHolder {
        public DressBinding binding;

        public DressPreviewHolder(DressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
