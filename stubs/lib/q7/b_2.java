// Stand-in for an obfuscated Firebase library class (Firebase not available).
package q7;

public class b_2 extends RuntimeException {
}
