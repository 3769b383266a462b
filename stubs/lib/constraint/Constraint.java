// Stand-in for ConstraintSet.Constraint with the members the shrinker made public (mViewId, mCustomConstraints, parts' fillFromAttributeList).
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

public final class Constraint {
    public int viewId;
    public final Layout layout = new Layout();
    public final Part motion = new Part();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public HashMap<String, ConstraintAttribute> customAttributes = new HashMap<>();

    public static class Part {
        /**
         * Empty in this stub, unlike ConstraintSet's parts, which read their fields from the
         * attributes.
         */
        public void fillFromAttributeList(Context context, AttributeSet attrs) {
        }
    }

    public static final class Layout extends Part {
        public boolean isGuideline;
        public int helperType;
    }
}
