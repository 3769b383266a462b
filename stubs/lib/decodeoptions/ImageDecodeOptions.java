// Stand-in for Fresco's ImageDecodeOptions, not in the build.
package decodeoptions;

import android.graphics.Bitmap;

public class ImageDecodeOptions {
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
}
