// Stand-in for an obfuscated Firebase library class (Firebase not available).
package g8;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
