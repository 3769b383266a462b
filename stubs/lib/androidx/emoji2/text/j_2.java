// Stand-in for the shrinker's merged Runnable; this kind posts a font request failure to FontsContractCompat.FontRequestCallback.
package androidx.emoji2.text;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class j_2 implements Runnable {
    private final Object callback;
    private final int reason;

    public j_2(Object callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        ((FontRequestCallback) callback).onTypefaceRequestFailed(reason);
    }
}
