// Stand-in for an obfuscated Firebase library class (Firebase not available).
package x7;

public interface a_2 {
    void c(b_2 provider);
}
