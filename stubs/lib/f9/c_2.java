// Stand-in for iconics-core's Iconics registry (com.mikepenz:iconics-core, not on Maven Central): b = the
// application context once initialised, c = the fonts by mapping prefix.
package f9;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public static Context b;
    public static final Map<String, b_2> c = new HashMap<>();

    private c_2() {
    }
}
