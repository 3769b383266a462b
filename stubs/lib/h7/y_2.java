// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package h7;

public class y_2 {
    public Object f;
    public Object i;
}
