// Stand-in for iconics-core's IconicsAttrsExtractor (com.mikepenz:iconics-core, not on Maven Central): c = the view's
// attributes, d..r the indexes of icon, size, colour, padding, background, border, corner, contour, shadow and
// auto-mirror; a(...) = a dimension in pixels, null when unset.
package d9;

import android.content.res.TypedArray;

public final class b_2 {
    public final TypedArray c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;

    public b_2(TypedArray attributes) {
        this.c = attributes;
    }

    public static Integer a(b_2 extractor, TypedArray attributes, int index) {
        int value = attributes.getDimensionPixelSize(index, -1);
        return value == -1 ? null : value;
    }
}
