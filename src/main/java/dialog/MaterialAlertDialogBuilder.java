/*
 * Builds AlertDialogs with a Material surface background. The constructor themes the context,
 * reads the four background insets and prepares a surface-coloured shape drawable. create() then
 * installs that drawable, inset by those amounts, as the window background. The same insets go to
 * a DialogTouchListener on the decor view, so taps in the transparent margin around the visible
 * card act like taps outside the dialog.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.taldeno.venues.caloundra.R;

import java.util.WeakHashMap;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;


public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    private static final int DEF_STYLE_RES = R.style.MaterialAlertDialog_MaterialComponents;
    private static final int OVERRIDE_THEME_RES_ID = R.style.MaterialAlertDialog_rounded;
    private static final int MATERIAL_ALERT_DIALOG_THEME_OVERLAY = R.attr.materialAlertDialogTheme;

    public final Rect backgroundInsets;
    
    public final MaterialShapeDrawable backgroundDrawable;

    public MaterialAlertDialogBuilder(Context context) {
        // wrapContext is static because it runs inside the super call, before this object exists;
        // the dialog theme itself is OVERRIDE_THEME_RES_ID.
        super(wrapContext(context), OVERRIDE_THEME_RES_ID);
        Context alertContext = getContext();
        final Resources.Theme theme = alertContext.getTheme();
        int[] textAppearanceResIds = {};
        int[] attrs = R.styleable.MaterialAlertDialog;
        // ThemeEnforcement checks the context theme before reading, and the empty array asks for
        // no text appearance checks.
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(alertContext, null, attrs, R.attr.alertDialogStyle, DEF_STYLE_RES, textAppearanceResIds);
        
        // Indices 2, 3, 1 and 0 are read as start, top, end and bottom, each falling back to the
        // matching mtrl inset dimension.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, alertContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, alertContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, alertContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, alertContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // TypedArrays are pooled, so this one is recycled as soon as the four values are read.
        obtainStyledAttributes.recycle();
        // In a right-to-left layout (direction 1) start is on the right, so start and end swap;
        // e.g. start 24 and end 16 give left 16 and right 24.
        if (alertContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            int endInset = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = endInset;
        }
        backgroundInsets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);

        TypedValue surfaceValue = MaterialAttributes.resolve(alertContext, R.attr.colorSurface);
        int resourceId = surfaceValue.resourceId;
        // A non-zero resourceId means colorSurface points at a colour resource, which is loaded;
        // otherwise data already holds the colour.
        int surfaceColor = resourceId != 0 ? ContextCompat.getColor(alertContext, resourceId) : surfaceValue.data;
        MaterialShapeDrawable shapeBackground = new MaterialShapeDrawable(alertContext, null, R.attr.alertDialogStyle, DEF_STYLE_RES);
        // Lets the fill be tinted according to the elevation set later in create().
        shapeBackground.initializeElevationOverlay(alertContext);
        shapeBackground.setFillColor(ColorStateList.valueOf(surfaceColor));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Type 5 is a dimension. Any other type, or a negative size, leaves the corners from
            // the style as they are; otherwise all four corners take the theme's
            // dialogCornerRadius.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeAppearanceModel.Builder shapeBuilder = shapeBackground.getShapeAppearanceModel().toBuilder();
                shapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(dimension));
                shapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
                shapeBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(dimension));
                shapeBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(dimension));
                shapeBackground.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        backgroundDrawable = shapeBackground;
    }

    private static Context wrapContext(Context context) {
        int themeResId;
        TypedValue themeValue = MaterialAttributes.resolve(context, MATERIAL_ALERT_DIALOG_THEME_OVERLAY);
        // An unresolved materialAlertDialogTheme means no extra theme layer.
        if (themeValue == null) {
            themeResId = 0;
        } else {
            themeResId = themeValue.data;
        }
        Context themedContext = MaterialThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, DEF_STYLE_RES);
        // The overlay wrap comes first, so a theme from materialAlertDialogTheme is applied on top
        // of it.
        return themeResId != 0 ? new ContextThemeWrapper(themedContext, themeResId) : themedContext;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable shapeBackground = this.backgroundDrawable;
        if (shapeBackground != null) {
            // Copying the decor view's elevation makes the overlay tint match the window's actual
            // height.
            shapeBackground.setElevation(ViewCompat.getElevation(decorView));
        }
        Rect rect = backgroundInsets;
        // The insets are in physical left, top, right, bottom order, already swapped for
        // right-to-left in the constructor.
        window.setBackgroundDrawable(new InsetDrawable(shapeBackground, rect.left, rect.top, rect.right, rect.bottom));
        decorView.setOnTouchListener(new DialogTouchListener(create, rect));
        return create;
    }

    /**
     * Unlike setPositiveButton, these wrappers return nothing, so they cannot be chained.
     */
    public final void setPositiveButtonAction(String btnLabel, DialogInterface.OnClickListener onClickListener) {
        setPositiveButton(btnLabel, onClickListener);

    }
    public final void setNegativeButtonAction(String btnLabel, DialogInterface.OnClickListener onClickListener) {
        setNegativeButton(btnLabel, onClickListener);
    }
}
