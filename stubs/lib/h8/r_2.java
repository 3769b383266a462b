// Stand-in for an obfuscated Firebase library class (Firebase not available).
package h8;

public class r_2 {
    public static final r_2 a = new r_2();

    public String t(Object value) {
        return String.valueOf(value);
    }
}
