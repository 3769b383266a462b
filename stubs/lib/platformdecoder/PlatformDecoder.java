// Stand-in for Fresco's PlatformDecoder, not in the build.
package platformdecoder;

import android.graphics.Bitmap;

import images.EncodedImage;
import references.CloseableReference;

public interface PlatformDecoder {
    CloseableReference decodeFromEncodedImage(EncodedImage encodedImage, Bitmap.Config bitmapConfig);
}
