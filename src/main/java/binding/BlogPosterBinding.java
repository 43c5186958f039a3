package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of blog_poster: the root, the background iv_bg and the poster iv_poster.
 */
public final class BlogPosterBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBg;
    public final ImageView ivPoster;

    public BlogPosterBinding(FrameLayout rootView, ImageView ivBg, ImageView ivPoster) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivPoster = ivPoster;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
