// Stand-in for an obfuscated Firebase library class (Firebase not available).
package c7;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<b_2> b = new AtomicReference<>();
}
