// Stand-in for a shrinker's name of kotlin.jvm.internal.Reflection, whose factory the library keeps private.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
