/*
 * Selects one complaint row. It stores the row's position, rebinds every row so only that row
 * stays checked, and then tells the listener if one is set. Example: tapping row 2 unchecks row 0.
 */
package app.blog.ui;

import android.view.View;

public final class ComplaintItemClickListener implements View.OnClickListener {
    public final ComplaintAdapter adapter;
    public final int position;

    public ComplaintItemClickListener(ComplaintAdapter complaintAdapter, int position) {
        this.adapter = complaintAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
        if (this.adapter.listener != null) {
            this.adapter.listener.onSelect(this.position);
        }
    }
}
