// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

public class j_2 {
    public Object b;
}
