// Stand-in for Crashlytics' StackTraceTrimmingStrategy (Firebase is not on Maven Central).
package trimming;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
