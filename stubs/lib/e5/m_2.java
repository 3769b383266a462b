// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package e5;

import java.io.Reader;

public final class m_2 {
    public long a;

    public static m_2 a(Reader reader) {
        return new m_2();
    }
}
