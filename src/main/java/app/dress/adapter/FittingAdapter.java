/*
 * Shows the fittings of a dress group, each cell with an icon, a price area and a highlight. Icons
 * come from a bundled drawable when one matches the icon URL's path, and from the remote URL
 * otherwise. A fitting is highlighted when its id is among the values of highlightedIds. That map
 * is read at bind time, so it should be updated before refreshByIds rebinds the affected cells.
 * Each cell gets a FittingClickListener with its bind-time position and fitting.
 */
package app.dress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import binding.ItemFittingBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.entity.DressGroupFitting;

import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FittingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DressGroupFitting> fittings;
    public OnFittingClickListener listener;
    /**
     * Only the values are consulted, as fitting ids; the keys are not read in this adapter.
     */
    public HashMap<Integer, Long> highlightedIds;

    public FittingAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnFittingClickListener listener) {
        this.listener = listener;
    }

    public interface OnFittingClickListener {}

    @Override
    public final int getItemCount() {
        return fittings == null ? 0 : fittings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemFittingBinding binding = ((FittingHolder) holder).binding;
        DressGroupFitting fitting = fittings.get(position);

        // prefer a bundled drawable named after the icon path, fall back to the remote icon
        try {
            URL url = new URL(fitting.getIcon());
            String path = url.getPath();
            int dotIndex = path.indexOf(".");
            String name = path.substring(0, dotIndex).replaceAll("/", "");
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

            // getIdentifier returns 0 when no drawable of that name exists, so only a positive id
            // means a bundled match.
            if (resId > 0)
                Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
            else
                Glide.with(context).load(fitting.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(context).load(fitting.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icon);
        }

        // An owned fitting shows no price area.
        if (fitting.isGot())
            binding.priceLayout.setVisibility(View.GONE);
        else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            // The text is cleared first so a recycled cell keeps no old price when the price type
            // below is not one that shows text.
            binding.priceText.setText(null);

            BuyItem buyItem = fitting.getBuyItem();
            if (buyItem == null)
                binding.priceLayout.setVisibility(View.GONE);
            else {
                int priceType = buyItem.getPriceType();
                // Only price types 1, 5 and 6 show text, formatted as pricePaid/price. For
                // example, pricePaid 3 and price 10 give "3/10".
                if (priceType == 1 || priceType == 5 || priceType == 6) {
                    String price = buyItem.getPricePaid() + "/" + buyItem.getPrice();
                    binding.priceText.setText(price);
                }

                Glide.with(context).load(buyItem.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.buyIcon);
            }
        }

        // The id is matched against the map's values with a linear scan. Both branches set a
        // background because cells are reused.
        if(highlightedIds != null && highlightedIds.containsValue(fitting.getId()))
            holder.itemView.setBackgroundResource(R.drawable.bg_fitting_selected);
        else
            holder.itemView.setBackgroundResource(R.drawable.bg_fitting_normal);
        holder.itemView.setOnClickListener(new FittingClickListener(this, position, fitting));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dress_group_fitting, parent, false);
        // Required children are looked up in order, and missingId always names the one being
        // checked. The exception therefore reports the first child the layout lacks.
        int missingId = R.id.iv_buy;
        ImageView buyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_buy);
        if (buyIcon != null) {
            missingId = R.id.iv_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (icon != null) {
                missingId = R.id.ll_buy;
                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_buy);
                if (priceLayout != null) {
                    missingId = R.id.tv_buy;
                    TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_buy);
                    if (priceText != null) {
                        ItemFittingBinding binding = new ItemFittingBinding((ConstraintLayout) view, buyIcon, icon, priceLayout, priceText);
                        return new FittingHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls notifyItemChanged for each index whose fitting id is in fittingIds, and does nothing
     * while fittings is null. The index counts every fitting, so it matches the adapter position.
     */
    public final void refreshByIds(Collection<Long> fittingIds) {
        if (fittings != null) {
            int i = 0;
            Iterator<DressGroupFitting> iterator = fittings.iterator();
            do {
                if (!iterator.hasNext())
                    return;
                // For example, ids [5, 7, 9] with fittingIds {9, 4} notify only index 2.
                if(fittingIds.contains(iterator.next().getId()))
                    notifyItemChanged(i);
                i++;
            } while(true);
        }
    }

    public final class FittingHolder extends RecyclerView.ViewHolder {
        public ItemFittingBinding binding;

        public FittingHolder(ItemFittingBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
