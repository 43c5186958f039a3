/*
 * Shows a dialog at the bottom of the screen that lists the Data entries passed in the
 * "extra.data" parcelable array list argument and reports the tapped entry to a listener. initView
 * looks up the cancel view and the RecyclerView by id and builds the binding from them. It then
 * hands the list to a BottomListAdapter and stretches the window across the screen. A tap
 * dismisses the dialog before it calls the listener. Data crosses the arguments bundle as a
 * Parcelable, written and read field by field in the same order.
 */
package com.ralretro.common.ui.view;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralretro.common.R;
import com.ralretro.common.base.BaseDialogFragment;

import java.util.ArrayList;

import adapters.BottomListAdapter;

import binding.BottomListDialogBinding;

import androidx.viewbinding.ViewBindings;

public class BottomListDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set through setOnClickListener. While it is null, taps on rows do nothing.
     */
    public OnItemClickListener onItemClickListener;

    @Override
    public final String getFragmentTag() {
        return "BottomListDialog";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bottom_list_dialog;
    }

    @Override
    public final void initView(View view) {
        // Each required child is looked up in turn, and id keeps the last id tried so the
        // exception at the end names the missing view. Example: if cancel is found but rv is not,
        // id is R.id.rv when the exception is thrown.
        int id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(view, id);
            if (rv != null) {
                BottomListDialogBinding binding = new BottomListDialogBinding((LinearLayout) view, cancel, rv);

                // Without arguments the adapter and tap handler are never set up, but the window
                // sizing and cancel button below still apply.
                if (getArguments() != null) {
                    ArrayList<Data> list = getArguments().getParcelableArrayList("extra.data");

                    BottomListAdapter adapter = new BottomListAdapter(getContext());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    binding.rv.setAdapter(adapter);
                    binding.rv.setLayoutManager(layoutManager);

                    adapter.data = list;
                    adapter.setOnItemClickListener((itemView, position) -> {
                        // A tap is ignored when there is no listener or the list is null or empty.
                        // position indexes the same list instance the adapter was given.
                        if (onItemClickListener != null && list != null && !list.isEmpty()) {
                            dismiss();
                            onItemClickListener.onItemClick(list.get(position));
                        }
                    });
                }

                // Anchor the window to the bottom of the screen, as wide as the screen.
                WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.gravity = Gravity.BOTTOM;
                getDialog().getWindow().setAttributes(layoutParams);
                binding.cancel.setOnClickListener(this);
                return;
            }
        }
        // Reached only when one of the view lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        }
    }

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return true;
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Data data);
    }

    /**
     * One row of the list: a label text and a count, carried in the arguments bundle.
     */
    public static class Data implements Parcelable {
        public String text;

        public int count;

        public Data(String text, int count) {
            this.text = text;
            this.count = count;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The write order (text, then count) must match the Parcel constructor's read order,
            // or the values would be read into the wrong fields.
            dest.writeString(this.text);
            dest.writeInt(this.count);
        }

        public Data(Parcel in) {
            this.text = in.readString();
            this.count = in.readInt();
        }

        /**
         * The framework uses this Creator to rebuild Data items when the dialog reads the
         * "extra.data" list back from its arguments.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public final Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public final Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }
    }
}
