// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package d5;

public class c_2 {
    public g8.c_2 a;
    public int g;
}
