// Stand-in for Fresco's BitmapUtil (com.facebook.imageutils), not in the build.
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static int getSizeInBytes(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
