/*
 * Gives every cell the same spacing on all four sides, so a list or grid has even gaps between
 * cells.
 */
package app.ui.text;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing (in px) around each cell of a list or grid. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Half goes on each side so two neighbouring cells add up to the full spacing: 16 px gives
        // 8 on every side, a 16 px gap between cells and 8 at the list's edges; odd values lose
        // one, so 15 gives 7 and a 14 px gap.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
