// Stand-in for an obfuscated Firebase library class (Firebase not available).
package q9;

public class g_2 {
    public int b;
}
