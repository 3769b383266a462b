// Stand-in for iconics-core's shadow applier (com.mikepenz:iconics-core, not on Maven Central).
package d9;

import b9.d_2;

public final class a_2 {
    private final int radius;
    private final int dx;
    private final int dy;
    private final int color;

    public a_2(Integer radius, Integer dx, Integer dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    public void invoke(d_2 drawable) {
        drawable.d.a.setShadowLayer(radius, dx, dy, color);
    }
}
