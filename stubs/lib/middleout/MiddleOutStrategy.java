// Stand-in for Crashlytics' MiddleOutStrategy (Firebase is not on Maven Central): keeps the first and last frames of 1024.
package middleout;

import trimming.StackTraceTrimmingStrategy;

public final class MiddleOutStrategy implements StackTraceTrimmingStrategy {
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, trimmed, 0, 512);
        System.arraycopy(stackTrace, stackTrace.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
