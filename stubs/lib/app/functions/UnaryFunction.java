// Stand-in for a shrinker's name of kotlin.jvm.functions.Function1.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
