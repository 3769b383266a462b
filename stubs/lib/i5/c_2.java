// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package i5;

public enum c_2 {
    INVALID_PAYLOD
}
