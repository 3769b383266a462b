// Stand-in for iconics-core's IconicsBrush (com.mikepenz:iconics-core, not on Maven Central), shrinker member names:
// a = its paint, c = its colours, a(state) = apply the colour for a drawable state (true when it changed).
package b9;

import android.content.res.ColorStateList;
import android.graphics.Paint;

public final class Brush {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList c;

    public boolean a(int[] state) {
        if (c == null) {
            return false;
        }
        int color = c.getColorForState(state, c.getDefaultColor());
        if (color == a.getColor()) {
            return false;
        }
        a.setColor(color);
        return true;
    }
}
