// Stand-in for an obfuscated library crash report type (library internal, not available).
package reports;

public interface CrashReport {
    void setException(Throwable exception, Object details);
}
