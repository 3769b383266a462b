// Stand-in for Fresco's ImageDecoder (com.facebook.imagepipeline.decoder), not in the build.
package decoder;

import decodeoptions.ImageDecodeOptions;
import images.CloseableImage;
import images.EncodedImage;
import images.QualityInfo;

public interface ImageDecoder {
    CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options);
}
