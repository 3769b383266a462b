// Stand-in for the shrinker's name of Kotpref's Int pref, on the real Kotpref.
package c3;

import com.chibatching.kotpref.pref.AbstractPref;

public final class c_2 extends a_2 {
    public c_2(AbstractPref<?> pref) {
        super(pref);
    }
}
