/*
 * Wraps a reflective Type so it can be used as a hash key. The type is canonicalized once and its
 * raw class and hash are cached. Equality then compares the canonical forms structurally rather
 * than by identity.
 */
package app.types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * A wrapper around a Type object. This class provides stable hashcode and equals implementations
 * for Types.
 */
public final class TypeKey {

    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeKey(Type type) {
        Objects.requireNonNull(type);
        // Canonicalizing first lets equivalent types built by different code compare and hash
        // alike. A null type fails before this point.
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeKey) && $Gson$Types.equals(type, ((TypeKey)obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }

}
