/*
 * Renders a dress's poster, over an optional background, into a PNG in the cache directory on a
 * worker thread, then announces the file path through EventBus. doInBackground loads both images
 * with Glide, inflates the blog_poster layout without attaching it, draws that view to a bitmap
 * and saves it, and onSuccess posts the path on the main thread. The task reads the fragment's
 * activity and binding, so the fragment must still hold them while it runs.
 */
package app.dress.callbacks;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import binding.BlogPosterBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.ui.dress.DressBlogFragment;

import events.DressBlogEvent;

import java.io.File;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;

public final class BlogPosterTask extends ThreadUtils.SimpleTask {

    public final DressBlogFragment fragment;
    public final Dress dress;

    public BlogPosterTask(DressBlogFragment fragment, Dress dress) {
        this.fragment = fragment;
        this.dress = dress;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // Both loads are submitted before either get() call, so Glide can fetch them in parallel;
        // get() blocks this worker thread and throws if a load fails, which fails the task.
        Future posterLoad = Glide.with(fragment.activity).asBitmap().load(dress.getPoster()).submit();
        // Without a background URL no load is made, and iv_bg keeps whatever the layout gives it.
        Future bgLoad = dress.getBg() != null ? Glide.with(this.fragment.activity).asBitmap().load(dress.getBg()).submit() : null;
        Bitmap bg = bgLoad != null ? (Bitmap) bgLoad.get() : null;
        Bitmap poster = (Bitmap) posterLoad.get();
        LayoutInflater inflater = LayoutInflater.from(this.fragment.activity);
        RecyclerView recyclerView = this.fragment.binding.getPrimaryList();
        // attachToRoot is false: the list only supplies layout params, and the view is never added
        // to the screen; it exists just to be drawn.
        View posterView = inflater.inflate(R.layout.blog_poster, recyclerView, false);
        // viewId holds the last ID looked up, so the exception at the end names whichever of the
        // two views was missing.
        int viewId = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(posterView, viewId);
        if (ivBg != null) {
            viewId = R.id.iv_poster;
            ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(posterView, viewId);
            if (ivPoster != null) {
                BlogPosterBinding posterBinding = new BlogPosterBinding((FrameLayout) posterView, ivBg, ivPoster);
                if (bg != null) {
                    posterBinding.ivBg.setImageBitmap(bg);
                }
                posterBinding.ivPoster.setImageBitmap(poster);
                Bitmap posterBitmap = ImageUtils.view2Bitmap(posterBinding.rootView);
                File cacheDir = this.fragment.activity.getCacheDir();
                StringBuilder fileName = new StringBuilder("/dress/blog");
                // The millisecond timestamp keeps names apart between calls; a call at time 123 ms
                // writes dress/blog123.png under the cache directory.
                fileName.append(System.currentTimeMillis());
                fileName.append(".png");
                File file = new File(cacheDir, fileName.toString());
                ImageUtils.save(posterBitmap, file, Bitmap.CompressFormat.PNG);
                // After the PNG is written, the two loaded bitmaps go back to Glide, which may still
                // show them elsewhere, and the drawn one is recycled. Only the file path leaves this
                // method.
                Glide.with(this.fragment.activity).clear((FutureTarget) posterLoad);
                if (bgLoad != null) {
                    Glide.with(this.fragment.activity).clear((FutureTarget) bgLoad);
                }
                posterBitmap.recycle();
                return file.getPath();
            }
        }
        // Reached only when iv_bg or iv_poster is absent from the inflated layout.
        String resourceName = posterView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSuccess(Object o) {
        // Runs on the main thread and hands the saved path to DressBlogEvent subscribers.
        EventBus.getDefault().post(new DressBlogEvent((String) o));
    }
}
