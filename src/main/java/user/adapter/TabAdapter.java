/*
 * Renders tab titles as item_tab rows and marks the row at selectedIndex, which starts at 0, as
 * selected. TabClickListener changes selectedIndex and calls notifyItemChanged for the old and new
 * positions, so only those two rows are rebound. For example, tapping position 2 while 0 is
 * selected rebinds 0 with the c_909090 colour and a GONE indicator, and rebinds 2 with c_545454
 * and a visible indicator.
 */
package user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralretro.global.dress.user.R;

import java.util.List;

import binding.ItemTabBinding;

public final class TabAdapter extends RecyclerView.Adapter {
    public Context context;
    public int selectedIndex = 0;
    public List<String> tabTitles;
    /**
     * TabClickListener checks this for null and, when it is set, casts it to UserInfoTabClick to
     * reach the activity whose page it shows.
     */
    public TabClickCallback clickListener;

    public TabAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(TabClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public interface TabClickCallback {
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int position) {
        final TabViewHolder holder = (TabViewHolder) viewHolder;
        // Only reached for positions below getItemCount(), so tabTitles is non-null here.
        final String title = tabTitles.get(position);
        holder.binding.tvTitle.setText(title);
        // Both branches set the colour and the indicator because holders are recycled; without
        // this, a holder last bound as the selected tab would keep its indicator visible.
        if (selectedIndex == position) {
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(com.ralretro.common.R.color.c_545454));
            holder.binding.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(com.ralretro.common.R.color.c_909090));
            holder.binding.indicator.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new TabClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tab, parent, false);
        // missingId tracks which lookup is running, tv_title first and then v, so the exception
        // below names the ID that was not found.
        int missingId = R.id.tv_title;
        final TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (titleView != null) {
            missingId = R.id.v;
            final View indicatorView = ViewBindings.findChildViewById(rootView, missingId);
            if (indicatorView != null) {
                // The root view is cast to FrameLayout, so item_tab must have a FrameLayout at its
                // root.
                final ItemTabBinding binding = new ItemTabBinding((FrameLayout) rootView, titleView, indicatorView);
                return new TabViewHolder(binding);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public ItemTabBinding binding;

        public TabViewHolder(ItemTabBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
