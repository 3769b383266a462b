// Stand-in for an obfuscated library holder of shared exceptions (library internal, not available).
package errors;

public final class Crashes {
    public static final NullPointerException NULL_POINTER = new NullPointerException();

    private Crashes() {
    }
}
