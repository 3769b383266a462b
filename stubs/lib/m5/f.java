// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package m5;

public final class f {
    public f(k_2 store, long upperBound) {
    }
}
