/*
 * Shows dress suits as cells with a rounded icon, a name and a lock, highlighting the suit at
 * selectedPosition. The icon comes from a bundled drawable when one matches the icon URL's path,
 * and from the remote URL otherwise. Owned suits show no lock and can draw as selected, while
 * locked suits always draw the lock and the unselected look. setSelectedPosition rebinds the old
 * and new cells, and each cell gets a SuitClickListener with its bind-time position and suit.
 */
package app.dress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import binding.ItemSuitBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.DressSuit;

import java.net.URL;
import java.util.List;

public final class SuitAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * -1 means no suit is selected.
     */
    public int selectedPosition = -1;

    /**
     * The old index is kept before overwriting so both cells rebind. Moving from 2 to 4 notifies 2
     * and then 4, and the first call notifies -1.
     */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
    public List<DressSuit> suits;
    public OnSuitClickListener listener;

    public SuitAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnSuitClickListener listener) {
        this.listener = listener;
    }

    public interface OnSuitClickListener {}

    @Override
    public final int getItemCount() {
        return suits == null ? 0 : suits.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSuitBinding binding = ((SuitHolder) holder).binding;
        // This relies on suits being non-null whenever a cell is bound, which getItemCount's zero
        // for a null list ensures.
        DressSuit suit = this.suits.get(position);

        // prefer a bundled drawable named after the icon path, fall back to the remote icon
        try {
            // For example, icon path "/a/b.png" maps to drawable "ab". A malformed URL or dotless
            // path falls back to the remote icon, and every branch rounds corners with
            // SizeUtils.dp2px(8.0f).
            URL url = new URL(suit.getIcon());
            String path = url.getPath();
            int dotIndex = path.indexOf(".");
            String name = path.substring(0, dotIndex).replaceAll("/", "");
            // getIdentifier returns 0 when no drawable has that name, so only a positive id picks
            // the bundled image.
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

            if (resId > 0)
                Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0f))))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
            else
                Glide.with(context).load(suit.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0f))))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(context).load(suit.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0f))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
        }

        binding.nameText.setText(suit.getName());

        if (suit.isGot()) {
            binding.lock.setVisibility(View.GONE);
            // A selected owned suit gets white text and selected backgrounds on both the cell and
            // its name area.
            if(position == selectedPosition) {
                binding.nameText.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemView.setBackgroundResource(R.drawable.bg_suit_selected);
                binding.backgroundLayout.setBackgroundResource(R.drawable.bg_suit_item_selected);
            } else {
                // An unselected owned suit clears the cell background, so a recycled cell drops
                // any earlier selected background.
                binding.nameText.setTextColor(context.getResources().getColor(R.color.c_ffafc3));
                binding.backgroundLayout.setBackgroundResource(R.drawable.bg_suit_item_normal);
                holder.itemView.setBackground(null);
            }
        } else {
            // The locked branch also resets both backgrounds, so a recycled selected cell loses its
            // highlight.
            binding.lock.setVisibility(View.VISIBLE);
            binding.nameText.setTextColor(context.getResources().getColor(R.color.c_cccccc));
            binding.backgroundLayout.setBackgroundResource(R.drawable.bg_suit_item_normal);
            holder.itemView.setBackground(null);
        }

        // The listener captures this bind's position and suit.
        holder.itemView.setOnClickListener(new SuitClickListener(this, position, suit));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Required children are looked up in order, with missingId naming the one being checked,
        // so the exception reports the first child the layout lacks. The root must be a
        // FrameLayout for the binding cast to succeed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dress_suit, parent, false);
        int missingId = R.id.iv_lock;
        ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_lock);
        if (lock != null) {
            missingId = R.id.iv_poster;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_poster);
            if (icon != null) {
                missingId = R.id.ll_name;
                LinearLayout backgroundLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_name);
                if (backgroundLayout != null) {
                    missingId = R.id.tv_name;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (nameText != null) {
                        ItemSuitBinding binding = new ItemSuitBinding((FrameLayout) view, lock, icon, backgroundLayout, nameText);
                        return new SuitHolder(binding);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class SuitHolder extends RecyclerView.ViewHolder {
        public ItemSuitBinding binding;

        public SuitHolder(ItemSuitBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
