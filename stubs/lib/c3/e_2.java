// Stand-in for the shrinker's name of Kotpref's String pref, on the real Kotpref.
package c3;

import com.chibatching.kotpref.pref.AbstractPref;

public final class e_2 extends a_2 {
    public e_2(AbstractPref<?> pref) {
        super(pref);
    }
}
