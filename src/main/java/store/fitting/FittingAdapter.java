/*
 * Binds a list of StoreItem entries to RecyclerView rows from item_store_fitting, each showing a
 * poster, a price and a buy badge. onCreateViewHolder looks up the four child views once per row
 * and fails fast if any is absent, and onBindViewHolder fills them on every rebind. The poster
 * loads through Glide, preferring a drawable bundled in the app whose name comes from the poster
 * URL, and falling back to the remote URL. Clicks go through an ItemClickListener built with type
 * 0, which reads the listener field only at click time.
 */
package store.fitting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.StoreItem;

import binding.ItemStoreFittingBinding;
import androidx.viewbinding.ViewBindings;

import java.net.URL;
import java.util.List;

public final class FittingAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Callers assign this directly, and assigning it does not itself refresh the list; while it is
     * null, getItemCount reports zero, so no bind runs against it.
     */
    public List<StoreItem> items;
    /**
     * Read only when a row is clicked, so a listener set after binding still takes effect.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public final class FittingViewHolder extends RecyclerView.ViewHolder {
        public ItemStoreFittingBinding binding;

        public FittingViewHolder(ItemStoreFittingBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }

    public FittingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<StoreItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FittingViewHolder fittingViewHolder = (FittingViewHolder) holder;
        StoreItem storeItem = this.items.get(position);
        try {
            // A poster bundled as a drawable is named after its URL path without extension and slashes
            String path = new URL(storeItem.getPoster()).getPath();
            // Example: a poster path of /img/dress_01.png is cut at its first dot to
            // /img/dress_01, then loses its slashes to give imgdress_01. A path with no dot makes
            // indexOf return -1, substring throws, and the catch loads the URL instead.
            String drawableName = path.substring(0, path.indexOf(".")).replaceAll("/", "");
            int identifier = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so only a positive id means
            // a bundled copy exists.
            if (identifier > 0) {
                Glide.with(context).load(identifier).diskCacheStrategy(DiskCacheStrategy.ALL).into(fittingViewHolder.binding.ivIcon);
            } else {
                Glide.with(context).load(storeItem.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL).into(fittingViewHolder.binding.ivIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed URL or a dotless path ends up here, so the row still tries the remote
            // image.
            Glide.with(context).load(storeItem.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL).into(fittingViewHolder.binding.ivIcon);
        }
        fittingViewHolder.binding.tvPrice.setText(storeItem.getPrice());
        if (storeItem.isGot()) {
            // Both branches set the badge because recycled holders keep their last visibility.
            fittingViewHolder.binding.ivBuy.setVisibility(View.GONE);
        } else {
            fittingViewHolder.binding.ivBuy.setVisibility(View.VISIBLE);
        }
        // The position is captured at bind time, so a click reports the index this row had when it
        // was last bound.
        fittingViewHolder.binding.root.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // missingId always holds the id of the lookup about to run or the one that just failed, so
        // the exception below names the absent view.
        int missingId = R.id.iv_buy;
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_fitting, viewGroup, false);
        ImageView buyView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_buy);
        if (buyView != null) {
            missingId = R.id.iv_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_icon);
            if (iconView != null) {
                if (ViewBindings.findChildViewById(itemView, R.id.ll_buy) != null) {
                    TextView priceView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_price);
                    if (priceView != null) {
                        return new FittingViewHolder(new ItemStoreFittingBinding((LinearLayout) itemView, buyView, iconView, priceView));
                    }
                    missingId = R.id.tv_price;
                } else {
                    missingId = R.id.ll_buy;
                }
            }
        }
        // Reached only when iv_buy, iv_icon, ll_buy or tv_price cannot be found in the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
}
