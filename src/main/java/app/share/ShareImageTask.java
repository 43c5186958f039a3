/*
 * Saves a bitmap as a JPEG in the app cache and then offers it through a share chooser.
 * doInBackground writes the file off the main thread and passes it to onSuccess. onSuccess turns
 * the file into a content URI through FileProvider, using the package name as the authority. If
 * the chooser cannot be launched, the error is logged and not rethrown.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.global.dress.R;

import java.io.File;

public final class ShareImageTask extends ThreadUtils.SimpleTask {

    public final Context context;
    public final Bitmap bitmap;

    @Override
    public final Object doInBackground() throws Throwable {
        // The file is named from the current time in milliseconds, so later shares normally get
        // distinct names; nothing here removes older files.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        return file;
    }

    @Override
    public final void onSuccess(Object o) {
        File file = (File) o;
        // The package name serves as the FileProvider authority, so the file's URI resolves only
        // if a provider is registered under that authority.
        Uri uri = FileProvider.getUriForFile(context, Utils.getApp().getPackageName(), file);
        try {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
        } catch (Exception e) {
            LogUtils.log(LogUtils.D, "FWFW", e.fillInStackTrace());
        }
    }


    public ShareImageTask(final Context context, final Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }
}
