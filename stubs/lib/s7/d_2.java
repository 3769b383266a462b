// Stand-in for an obfuscated Firebase library class (Firebase not available).
package s7;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
