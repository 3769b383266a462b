// Stand-in for an obfuscated library crash report (library internal, not available): keeps what it is given.
package reports;

public class DefaultCrashReport implements CrashReport {
    public Throwable exception;
    public Object details;

    @Override
    public void setException(Throwable exception, Object details) {
        this.exception = exception;
        this.details = details;
    }
}
