/*
 * Single-choice list of complaint reasons. The row at selectedPosition shows a checked box, and
 * row 0 is selected at the start. A row tap moves the selection through ComplaintItemClickListener
 * and reports it to the listener. Row views are bound by looking up the check box and the title by
 * id in the inflated layout.
 */
package app.blog.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Complaint;

import layout.ItemComplaintBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class ComplaintAdapter extends RecyclerView.Adapter {
    public List<Complaint> complaints;
    public int selectedPosition = 0;
    public ComplaintItemListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ComplaintViewHolder complaintViewHolder = (ComplaintViewHolder) viewHolder;
        Complaint complaint = this.complaints.get(position);
        complaintViewHolder.binding.tv.setText(complaint.getTitle());
        // Every bind sets the check state in both directions, so a recycled row never keeps a
        // stale tick.
        if (selectedPosition == position) {
            complaintViewHolder.binding.cb.setChecked(true);
        }
        else {
            complaintViewHolder.binding.cb.setChecked(false);
        }
        // The position is captured at bind time, so the list must be rebound after any change that
        // shifts rows.
        complaintViewHolder.binding.root.setOnClickListener(new ComplaintItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_complaint, viewGroup, false);
        // id holds the last view looked up, so the exception below names the first missing view:
        // cb if the check box is absent, otherwise tv.
        int id = R.id.cb;
        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to FrameLayout, so the layout's root view must be one.
                ItemComplaintBinding itemComplaintBinding = new ItemComplaintBinding((FrameLayout) view, checkBox, textView);
                return new ComplaintViewHolder(itemComplaintBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        List<Complaint> list = this.complaints;
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(ComplaintItemListener complaintItemListener) {
        this.listener = complaintItemListener;
    }

    public interface ComplaintItemListener {
        void onSelect(int position);
    }

    public final class ComplaintViewHolder extends RecyclerView.ViewHolder {
        public ItemComplaintBinding binding;

        public ComplaintViewHolder(ItemComplaintBinding itemComplaintBinding) {
            super(itemComplaintBinding.root);
            this.binding = itemComplaintBinding;
        }
    }
}
