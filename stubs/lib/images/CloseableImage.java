// Stand-in for Fresco's CloseableImage, not in the build.
package images;

public abstract class CloseableImage {
}
