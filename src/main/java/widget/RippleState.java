package widget;

/** One ring of MultipleRippleLoader: its current radius and opacity (0 to 1). */
public final class RippleState {
    public float radius;
    public float alpha;
}
