// Stand-in for an obfuscated library class of which only the boolean k is set.
package jc;

public class h_2 {
    public boolean k;
}
