// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package h2;

public class g_2 {
    public Object b;
    public Object c;
}
