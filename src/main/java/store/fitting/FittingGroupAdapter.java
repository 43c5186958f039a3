/*
 * Shows StoreGroup entries as a strip of selectable icon rows, each a FrameLayout and its one
 * ImageView kept together in an android.util.Pair. selectedPosition is shared with
 * GroupClickListener, which changes it and asks for both the old and the new row to rebind.
 * onBindViewHolder then gives the active icon and the selected backgrounds only to the row at that
 * index. The first row starts selected because the field starts at 0.
 */
package store.fitting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.StoreGroup;

import androidx.viewbinding.ViewBindings;
import android.util.Pair;

import java.util.List;

public final class FittingGroupAdapter extends RecyclerView.Adapter {

    public int selectedPosition = 0;
    public final Context context;
    public List<StoreGroup> groups;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * first is the row's FrameLayout root and second is its icon ImageView; the Pair is raw,
         * so both are read back through casts.
         */
        public Pair binding;

        public GroupViewHolder(Pair viewPair) {
            super((FrameLayout) viewPair.first);
            this.binding = viewPair;
        }
    }

    public FittingGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<StoreGroup> list = this.groups;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        StoreGroup storeGroup = this.groups.get(position);
        // Both branches set the icon, the icon background and the root background, so a recycled
        // row never keeps the look of its previous position.
        if (this.selectedPosition == position) {
            Glide.with(this.context).load(storeGroup.getTitleIconActive()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) groupViewHolder.binding.second);
            ((ImageView) groupViewHolder.binding.second).setBackgroundResource(R.drawable.bg_fitting_group_selected);
            ((FrameLayout) groupViewHolder.binding.first).setBackgroundResource(R.color.white);
        } else {
            Glide.with(this.context).load(storeGroup.getTitleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) groupViewHolder.binding.second);
            ((ImageView) groupViewHolder.binding.second).setBackgroundResource(R.drawable.bg_fitting_group);
            ((FrameLayout) groupViewHolder.binding.first).setBackground(null);
        }
        ((FrameLayout) groupViewHolder.binding.first).setOnClickListener(new GroupClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_fitting_group, viewGroup, false);
        int missingId = R.id.iv_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_icon);
        if (iconView != null) {
            return new GroupViewHolder(new Pair((FrameLayout) itemView, iconView));
        }
        // Thrown only when the inflated layout has no iv_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
}
