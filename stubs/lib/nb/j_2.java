// Stand-in for the shrinker's name of Kotlin's MutablePropertyReference1Impl (a member property's descriptor).
package nb;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import sb.d_2;

public class j_2 extends MutablePropertyReference1Impl implements d_2 {
    public j_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
