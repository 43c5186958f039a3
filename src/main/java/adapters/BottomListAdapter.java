/*
 * Fills a RecyclerView with rows inflated from item_bottom_list through data binding, one per
 * BottomListDialog.Data entry. A row's click goes to the listener set by the caller, with the view
 * and position. data may stay null, which shows no rows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.R;
import com.ralretro.common.ui.view.BottomListDialog;

import java.util.List;

import databinding.ItemBottomListBinding;

/**
 * Rows of the bottom list dialog, one item_bottom_list each.
 */
public class BottomListAdapter extends RecyclerView.Adapter<BottomListAdapter.Holder> {
    public final Context context;
    public List<BottomListDialog.Data> data;
    public OnItemClickListener listener;

    public BottomListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBottomListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bottom_list, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setData(data.get(position));
        // Applies the data now rather than on the next frame, so a recycled row does not show its
        // old entry.
        holder.binding.executePendingBindings();
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getBindingAdapterPosition gives the position at click time, not at bind time,
                // and is -1 (NO_POSITION) if the row has been removed.
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemBottomListBinding binding;

        public Holder(ItemBottomListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
