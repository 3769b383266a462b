// Stand-in for Fresco's ImageFormat, not in the build.
package formats;

public final class ImageFormat {
    public static final ImageFormat UNKNOWN = new ImageFormat();
}
