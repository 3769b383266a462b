// Stand-in for Fresco's EncodedImage, not in the build.
package images;

import java.io.InputStream;

import formats.ImageFormat;

public class EncodedImage {
    public ImageFormat imageFormat;
    public int rotationAngle;
    public int exifOrientation;

    public void parseMetadataIfNeeded() {
    }

    public InputStream getInputStream() {
        return null;
    }
}
