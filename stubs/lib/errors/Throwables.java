// Stand-in for Fresco's Throwables (com.facebook.common.internal), not in the build.
package errors;

public final class Throwables {
    private Throwables() {
    }

    public static RuntimeException propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }
}
