// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package e5;

public class i_2 {
}
