// Stand-in for an obfuscated Firebase library class (Firebase not available).
package x7;

public interface b_2 {
    Object get();
}
