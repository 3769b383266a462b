// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package g8;

public class c_2 {
    public Object c;
}
