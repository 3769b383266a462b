package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;

import app.fonts.AppFont;

/** App-wide helpers: sets a bundled font on a text view, loading each font from the assets once. */
public final class AppGlobal {
    private static final HashMap<AppFont, Typeface> typefaces = new HashMap<>();

    public static void setFont(TextView textView, AppFont font) {
        Typeface typeface = typefaces.get(font);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), font.path);
            typefaces.put(font, typeface);
        }
        textView.setTypeface(typeface);
    }
}
