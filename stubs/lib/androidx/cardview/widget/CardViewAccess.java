// Stand-in for the CardView members the shrinker made public: mShadowBounds, mContentPadding and a (access$001, super.setPadding).
package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.Method;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method method = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            method.setAccessible(true);
            method.invoke(null, cardView, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
