/*
 * Shows the suits in a RecyclerView as one full-width picture each, 120 dp high and
 * centre-cropped, with Glide loading the suit's icon. The list is a public field, and nothing here
 * notifies the adapter, so a caller that replaces it must do so.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ralretro.global.dress.entity.DressSuit;

import java.util.ArrayList;
import java.util.List;

/** The buy-suit grid: one picture per suit. */
public final class BuySuitAdapter extends RecyclerView.Adapter<BuySuitAdapter.Holder> {
    public final Context context;
    public List<DressSuit> suits = new ArrayList<>();

    public BuySuitAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(context);
        // dp2px converts 120 dp to pixels for the screen density; the width matches the parent.
        icon.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(120.0F)));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide ties the load to context and replaces any earlier request on this reused view.
        Glide.with(context).load(suits.get(position).getIcon()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return suits.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public Holder(ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }
}
