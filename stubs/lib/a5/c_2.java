// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package a5;

public class c_2 {
    public Object c;
    public Object d;
    public Object e;

    public void S(f5.j_2 event, int attempt, boolean immediate) {
    }
}
