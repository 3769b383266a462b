// Stand-in for a shrinker's name of Kotlin's PropertyReference0Impl (a property bound to its receiver).
package runtime;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyReference extends PropertyReference0Impl {
    public PropertyReference(int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }
}
