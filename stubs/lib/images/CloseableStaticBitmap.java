// Stand-in for Fresco's CloseableStaticBitmap, not in the build.
package images;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import references.CloseableReference;

public class CloseableStaticBitmap extends CloseableImage {
    public static final Set<String> allowedExtras = new HashSet<>();
    public final Map<String, Object> extras = new HashMap<>();

    /**
     * Ignores every argument, unlike Fresco, which keeps them.
     */
    public CloseableStaticBitmap(CloseableReference reference, QualityInfo qualityInfo, int rotationAngle, int exifOrientation) {
    }
}
