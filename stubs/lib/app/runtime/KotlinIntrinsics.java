// Stand-in for a second shrinker's name of Kotlin's Intrinsics (see runtime.KotlinIntrinsics).
package app.runtime;

public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
}
