package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the dress stage (fragment_dress_play): the root, the stage container, the layer
 * container fl_fittings and the background iv_bg.
 */
public final class FragmentDressPlayBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final FrameLayout flFittings;
    public final ImageView ivBg;

    public FragmentDressPlayBinding(FrameLayout rootView, FrameLayout container, FrameLayout flFittings, ImageView ivBg) {
        this.rootView = rootView;
        this.container = container;
        this.flFittings = flFittings;
        this.ivBg = ivBg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
