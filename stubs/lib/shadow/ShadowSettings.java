// Stand-in for the shadow part of the icon-font drawable library (not available): the fields and calls ShadowApplier makes.
package shadow;

public class ShadowSettings {
    public Integer shadowX;
    public Integer shadowY;
    public Integer shadowBlur;
    public int shadowColor;

    public void updateShadow() {
    }

    public void redraw() {
    }
}
