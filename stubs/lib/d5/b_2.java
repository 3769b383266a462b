// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package d5;

import java.net.URL;

public final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.a = code;
        this.b = redirectUrl;
        this.c = nextRequestWaitMillis;
    }
}
