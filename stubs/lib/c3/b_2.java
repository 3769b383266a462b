// Stand-in for the shrinker's name of Kotpref's Boolean (0), Float (1) and nullable String (2) prefs, on the real Kotpref.
package c3;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.FloatPref;
import com.chibatching.kotpref.pref.StringNullablePref;

public final class b_2 extends a_2 {
    public b_2(int kind) {
        super(kind == 0 ? new BooleanPref(false, null, false) : kind == 1 ? new FloatPref(0f, null, false) : new StringNullablePref(null, null, false));
    }
}
