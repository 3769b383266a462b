// Stand-in for Fresco's ImageFormatChecker; without its format checkers every stream reads as unknown.
package formatio;

import java.io.IOException;
import java.io.InputStream;

import formats.ImageFormat;

public final class FormatReader {
    private FormatReader() {
    }

    public static ImageFormat readImageFormat(InputStream stream) throws IOException {
        return ImageFormat.UNKNOWN;
    }
}
