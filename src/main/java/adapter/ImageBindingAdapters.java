package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding adapters of the dress items: a dress's background and poster, loaded by Glide.
 */
public final class ImageBindingAdapters {

    public static void loadBackground(ShapeableImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadPoster(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
