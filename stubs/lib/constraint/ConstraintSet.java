// Stand-in for ConstraintSet with the members the shrinker made public (mConstraints, fillFromAttributeList).
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public final class ConstraintSet {
    public final HashMap<Integer, Constraint> constraints = new HashMap<>();

    public static Constraint fillFromAttributeList(Context context, AttributeSet attrs, boolean override) {
        return new Constraint();
    }
}
