/*
 * Abstract binding for a pager screen holding ten views: a play frame, five image buttons, back
 * and role images, a ViewPager2 and a RecyclerView of groups. The constructor only stores them in
 * final fields, and PagerLayoutBindingImpl chooses which mapped view fills each.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flPlay;
    @NonNull
    public final ImageButton ibDelete;
    @NonNull
    public final ImageButton ibRand;
    @NonNull
    public final ImageButton ibSave;
    @NonNull
    public final ImageButton ibShare;
    @NonNull
    public final ImageButton ibStore;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDressRole;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView rvGroups;

    public PagerLayoutBinding(final Object _bindingComponent, final View _root,
                              final FrameLayout flPlay, final ImageButton ibDelete,
                              final ImageButton ibRand, final ImageButton ibSave,
                              final ImageButton ibShare, final ImageButton ibStore,
                              final ImageView ivBack, final ImageView ivDressRole,
                              final ViewPager2 pager, final RecyclerView rvGroups) {
        // No observable fields (0) are tracked, so onFieldChange has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.flPlay = flPlay;
        this.ibDelete = ibDelete;
        this.ibRand = ibRand;
        this.ibSave = ibSave;
        this.ibShare = ibShare;
        this.ibStore = ibStore;
        this.ivBack = ivBack;
        this.ivDressRole = ivDressRole;
        this.pager = pager;
        this.rvGroups = rvGroups;
    }
}
