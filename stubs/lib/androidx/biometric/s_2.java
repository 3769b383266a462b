// Stand-in for Room's RoomOpenHelper.ValidationResult under the shrinker's name (b = isValid, c = expectedFoundMsg).
package androidx.biometric;

public final class s_2 {
    public final boolean b;
    public final Object c;

    public s_2(boolean b, Object c) {
        this.b = b;
        this.c = c;
    }
}
