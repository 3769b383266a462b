// Stand-in for the shrinker's name of Kotpref's Long pref, on the real Kotpref.
package c3;

import com.chibatching.kotpref.pref.AbstractPref;

public final class d_2 extends a_2 {
    public d_2(AbstractPref<?> pref) {
        super(pref);
    }
}
