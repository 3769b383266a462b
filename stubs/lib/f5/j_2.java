// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package f5;

public class j_2 {
}
