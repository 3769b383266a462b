// Stand-in for Fresco's QualityInfo, not in the build.
package images;

public interface QualityInfo {
}
