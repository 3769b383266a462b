// Stand-in for iconics-core's IconicsDrawable internals (com.mikepenz:iconics-core, not on Maven Central), under the
// shrinker's names: d/f contour and background-contour brushes, o/p width and height, h = set icon, f = set colours,
// i = set padding, c = invalidate, e = set border colours, g = draw contour, m = apply shadow.
package b9;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.mikepenz.iconics.typeface.IIcon;

public class d_2 extends Drawable {
    public final Brush d = new Brush();
    public final Brush f = new Brush();
    private final Brush icon = new Brush();
    private final Brush border = new Brush();
    public IIcon iconValue;
    public int o = -1;
    public int p = -1;
    public int padding;
    public int u;
    public int v;
    public int w;
    public boolean q;
    public float s;
    public float t;
    public boolean n = true;
    public boolean l;
    public boolean drawContour;

    public final void h(IIcon value) {
        iconValue = value;
        c();
    }

    public final void f(ColorStateList colors) {
        icon.c = colors;
        if (icon.a(getState())) {
            c();
        }
    }

    public final void i(int value) {
        padding = value;
        c();
    }

    public final void e(ColorStateList colors) {
        border.c = colors;
        if (border.a(getState())) {
            c();
        }
    }

    public final void g(boolean value) {
        drawContour = value;
        c();
    }

    public final void c() {
        if (n) {
            invalidateSelf();
        }
    }

    public final void m() {
        c();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        icon.a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.a.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
