// Stand-in for an obfuscated Firebase library interface (Firebase not available).
package w5;

public interface d_2 {
}
