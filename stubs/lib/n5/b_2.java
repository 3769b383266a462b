// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package n5;

public interface b_2 {
    Object execute();
}
