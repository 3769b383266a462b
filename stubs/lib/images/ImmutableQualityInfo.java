// Stand-in for Fresco's ImmutableQualityInfo, not in the build.
package images;

public final class ImmutableQualityInfo implements QualityInfo {
    public static final ImmutableQualityInfo FULL_QUALITY = new ImmutableQualityInfo();
}
