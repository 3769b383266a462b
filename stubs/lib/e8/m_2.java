// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

import java.util.HashMap;

public final class m_2 {
    public m_2(m5.k_2 store, HashMap counters, s_2 response, int kind) {
    }
}
