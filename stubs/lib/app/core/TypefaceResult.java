// Stand-in for androidx.core's package-private FontRequestWorker.TypefaceResult (result 0 = success).
package app.core;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    /**
     * Takes both values at once, unlike the library's class, whose two constructors pair a
     * typeface with success or a failure code with a null typeface.
     */
    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
