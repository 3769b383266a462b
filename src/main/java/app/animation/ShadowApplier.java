/*
 * Holds four shadow values and, when invoked on a ShadowSettings receiver, copies them onto it one
 * at a time before redrawing. As a one-argument Kotlin function object it can be passed wherever a
 * receiver lambda is expected.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shadow.ShadowSettings;

import kotlin.Unit;

public final class ShadowApplier extends Lambda implements Function1 {
    public final Integer shadowX;

    public final Integer shadowY;

    public final Integer shadowBlur;

    public final int shadowColor;

    public ShadowApplier(Integer shadowX, Integer shadowY, Integer shadowBlur, int shadowColor) {
        super(1);

        this.shadowX = shadowX;
        this.shadowY = shadowY;
        this.shadowBlur = shadowBlur;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        ShadowSettings shadow = (ShadowSettings) receiver;
        // A null receiver throws NullPointerException here, before any field changes. A receiver
        // of another type fails earlier, at the cast.
        Intrinsics.checkNotNullParameter(shadow, "$this$applyShadow");
        shadow.shadowX = this.shadowX;
        shadow.updateShadow();
        shadow.shadowY = this.shadowY;
        shadow.updateShadow();
        shadow.shadowBlur = this.shadowBlur;
        shadow.updateShadow();
        shadow.shadowColor = this.shadowColor;
        shadow.updateShadow();
        shadow.redraw();
        return Unit.INSTANCE;
    }
}
