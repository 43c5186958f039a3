/*
 * Shows UserInfo items in a RecyclerView, with one data-bound item_user row per item. The items
 * list is read on every count and bind, and it counts as empty while null. Clicks are taken only
 * on the row's clickArea view, through a store.fitting.ItemClickListener built from this adapter,
 * the bound position and the constant 1.
 */
package user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;

import java.util.List;

import store.fitting.ItemClickListener;
import binding.ItemUserBinding;

public final class UserInfoAdapter
        extends RecyclerView.Adapter {
    public Context context;
    /**
     * Set from outside. The adapter calls no notify method, so the caller must tell the
     * RecyclerView after changing the list.
     */
    public List<UserInfo> items;
    public UserInfoClickCallback clickListener;

    public UserInfoAdapter(Context context) {
        this.context = context;
    }

    public interface UserInfoClickCallback {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(UserInfoAdapter.UserInfoClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final UserInfoViewHolder holder = (UserInfoViewHolder) viewHolder;
        // Only reached for positions below getItemCount(), so items is non-null here.
        final UserInfo userInfo = items.get(position);
        holder.binding.setInfo(userInfo);
        // executePendingBindings applies the new info now instead of on the next frame, so a
        // recycled row does not briefly show the previous user.
        holder.binding.executePendingBindings();

        // A new listener on each bind ties the click to this bind's position, which stays fixed
        // until the row is rebound.
        holder.binding.clickArea.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_user,
                parent,
                false
        );
        return new UserInfoViewHolder(binding);
    }

    public final class UserInfoViewHolder extends RecyclerView.ViewHolder {
        public ItemUserBinding binding;

        public UserInfoViewHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
