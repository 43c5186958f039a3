/*
 * Abstract binding for a control bar with five views, three image buttons and two image views,
 * that ControlBarBindingImpl supplies once into final fields.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ControlBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibMine;
    @NonNull
    public final ImageButton ibMusic;
    @NonNull
    public final ImageButton ibStart;
    @NonNull
    public final ImageView ivFeed;
    @NonNull
    public final ImageView ivStore;

    public ControlBarBinding(final Object _bindingComponent, final View _root,
                             final ImageButton ibMine, final ImageButton ibMusic,
                             final ImageButton ibStart, final ImageView ivFeed,
                             final ImageView ivStore) {
        // No observable fields (0) are tracked, so field changes never trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.ibMine = ibMine;
        this.ibMusic = ibMusic;
        this.ibStart = ibStart;
        this.ivFeed = ivFeed;
        this.ivStore = ivStore;
    }

}
