// Stand-in for the shrinker's name of Kotlin's KProperty.
package sb;

import kotlin.reflect.KProperty;

public interface d_2 extends KProperty {
}
