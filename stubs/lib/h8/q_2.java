// Stand-in for an obfuscated Firebase library class (Firebase not available).
package h8;

public class q_2 {
}
