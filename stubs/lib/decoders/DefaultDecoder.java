// Stand-in for Fresco DefaultImageDecoder's format-dispatching decoder; Fresco's format decoders are not in the build.
package decoders;

import decoder.ImageDecoder;
import decodeoptions.ImageDecodeOptions;
import images.CloseableImage;
import images.EncodedImage;
import images.QualityInfo;

public final class DefaultDecoder implements ImageDecoder {
    private final ImageDecoder owner;

    public DefaultDecoder(ImageDecoder owner) {
        this.owner = owner;
    }

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        throw new UnsupportedOperationException("Fresco's format decoders are not in the build");
    }
}
