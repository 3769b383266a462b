// Stand-in for an obfuscated Firebase library class (Firebase not available).
package a7;

public final class n {
    public n(int kind) {
    }
}
