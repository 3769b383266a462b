// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package m5;

public interface c_2 {
}
