/*
 * Shows the dress group tabs as icons, one per group, with a single tab highlighted by
 * selectedPosition. The selected tab loads the group's active icon over the selected background;
 * every other tab loads the normal icon and background. Taps go through GroupTabClickListener,
 * which calls selectPosition and then reads the listener stored here.
 */
package app.dress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.DressGroup;

import java.util.List;
import java.util.Objects;

import views.ItemGroupBinding;

public final class GroupTabAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * -1 means no tab is selected, so every tab draws as normal until selectPosition is called.
     */
    public int selectedPosition = -1;
    public List<DressGroup> groups;
    public OnGroupTabClickListener listener;

    public GroupTabAdapter(Context context) {
        this.context = context;
    }

    /**
     * The old index is read before overwriting so notifyItemChanged runs for both tabs. On the first
     * selection it receives -1.
     */
    public final void selectPosition(int position) {
        int old = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public interface OnGroupTabClickListener {}

    public void setOnItemClickListener(OnGroupTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemGroupBinding binding = ((GroupTabHolder) holder).binding;
        // This relies on groups being non-null whenever a cell is bound, which getItemCount's zero
        // for a null list ensures.
        DressGroup group = groups.get(position);
        String iconUrl;

        // Both branches set the icon and the background because cells are reused. For example,
        // after selectPosition(2) only the cell at 2 loads getIconActive.
        if (selectedPosition == position) {
            iconUrl = group.getIconActive();
            binding.icon.setBackgroundResource(R.drawable.bg_tab_selected);
        } else {
            iconUrl = group.getIcon();
            binding.icon.setBackgroundResource(R.drawable.bg_tab_normal);
        }

        Glide.with(context).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
        // The click listener captures this bind's position and group.
        holder.itemView.setOnClickListener(new GroupTabClickListener(this, position, group));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root view is itself the ImageView, so the binding receives it as both root
        // and icon. A root of any other type fails the cast.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dress_group, parent, false);
        Objects.requireNonNull(view, "rootView");
        ImageView icon = (ImageView) view;
        ItemGroupBinding binding = new ItemGroupBinding(icon, icon);
        return new GroupTabHolder(binding);
    }

    public static final class GroupTabHolder extends RecyclerView.ViewHolder {
        public ItemGroupBinding binding;

        public GroupTabHolder(ItemGroupBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
