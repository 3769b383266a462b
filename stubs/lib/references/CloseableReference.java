// Stand-in for Fresco's CloseableReference, not in the build.
package references;

public class CloseableReference {
    public void close() {
    }

    public static void closeSafely(CloseableReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
