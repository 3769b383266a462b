// Stand-in for an obfuscated library clock interface (library internal, not available).
package time;

public interface Clock {
    long now();
}
