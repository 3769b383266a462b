// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package oa;

public interface a_2 {
    Object apply(Object value);
}
