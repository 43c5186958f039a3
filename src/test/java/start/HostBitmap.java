package start;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * What Android does and Robolectric's bitmaps do not: a bitmap cut whole from a mutable one is a
 * copy. Robolectric hands back the source itself, so a view's drawing cache that
 * ImageUtils.view2Bitmap copies is recycled with the cache. Used with @Config(shadows = ...).
 */
@Implements(Bitmap.class)
public class HostBitmap extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix matrix, boolean filter) {
        if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight()
                && (matrix == null || matrix.isIdentity())) {
            return src.copy(src.getConfig(), true);
        }
        return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
    }
}
