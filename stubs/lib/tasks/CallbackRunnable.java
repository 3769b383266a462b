// Stand-in for the shrinker's merged Runnable; kind 10 posts a retrieved typeface to FontsContractCompat.FontRequestCallback.
package tasks;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class CallbackRunnable implements Runnable {
    private final Object callback;
    private final Object value;

    public CallbackRunnable(int kind, Object callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        ((FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
    }
}
