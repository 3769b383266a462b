// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package i5;

public class a_2 {
}
