package app.anim;

/** The alpha range of the home screen's fades: from hidden to fully shown. */
public final class AnimationRange {
    public static final double fromAlpha = 0.0;
    public static final double toAlpha = 1.0;
    /** Read by SessionTask's splash kind only to load this class; nothing else uses it. */
    public static final int value = 0;
}
