/*
 * A radio button that can tint its button drawable with colours derived from the current Material
 * theme. setUseMaterialThemeColors applies or clears that tint, and the tint list is built once
 * and then cached. Attaching to a window reapplies the tint when the flag is on but no tint is
 * present.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.taldeno.venues.caloundra.R;

import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.color.MaterialColors;

public final class ThemedRadioButton extends AppCompatRadioButton {
    /**
     * Four state sets matched in order against the view's state; entry n of the colour array built
     * below goes with set n.
     */
    public static final int[][] stateList = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int resolveColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int resolveColor2 = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int resolveColor3 = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each colour is layered over colorSurface at the given alpha: the first uses
            // colorControlActivated fully opaque, the second colorOnSurface at 0.54, and the last
            // two colorOnSurface at 0.38.
            iArr[0] = MaterialColors.layer(resolveColor3, resolveColor, 1.0f);
            iArr[1] = MaterialColors.layer(resolveColor3, resolveColor2, 0.54f);
            iArr[2] = MaterialColors.layer(resolveColor3, resolveColor2, 0.38f);
            iArr[3] = MaterialColors.layer(resolveColor3, resolveColor2, 0.38f);
            this.tintList = new ColorStateList(stateList, iArr);
        }
        return this.tintList;
    }

    @Override // androidx.appcompat.widget.AppCompatRadioButton, android.widget.CompoundButton, android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint is left alone; only a missing one is replaced.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
