// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

import java.util.List;

public class s_2 {
    public String b;
    public Object c;
    public List d;
    public Object e;
}
