// Stand-in for the shrinker's name of Kotpref's KotprefModel: the pref factories the preferences call, on the real Kotpref.
package b3;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.LongPref;
import com.chibatching.kotpref.pref.StringPref;

import c3.c_2;
import c3.d_2;
import c3.e_2;

public abstract class b_2 extends KotprefModel {
    /** stringPref(default), "" where the mask's first bit says the default is taken; the key is the property's name. */
    public static e_2 f(b_2 model, String defaultValue, int mask) {
        return new e_2(new StringPref((mask & 1) != 0 ? "" : defaultValue, null, false));
    }

    /** intPref(0); the key is the property's name. */
    public static c_2 d(b_2 model, int mask) {
        return new c_2(new IntPref(0, null, false));
    }

    /** longPref(default); the key is the property's name. */
    public static d_2 e(b_2 model, long defaultValue, int mask) {
        return new d_2(new LongPref(defaultValue, null, false));
    }
}
