/*
 * A check box that can take a four-state color list built from theme colors, created once on first
 * use and then cached. The constructor wraps the context, then reads an optional color list (index
 * 0) and the useMaterialThemeColors flag (index 1) from styled attributes. On attach, the theme
 * list is applied only if the flag is set and c_2.a(this) returns null. setUseMaterialThemeColors
 * passes either the cached list or null to c_2.c.
 */
package ic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.activity.q_2;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.e_2;

import com.google.ads.mediation.pangle.R;
import com.google.android.material.internal.ThemeEnforcement;

import mc.ThemeColors;
import tc.StyledResources;
import zc.ThemeContextWrapper;

public final class MaterialCheckBox extends e_2 {
    /**
     * Each row pairs enabled-or-not with checked-or-not, and a negative attribute id matches when
     * that state is absent; for example, an enabled, unchecked box matches row 1 and gets
     * tintColors[1].
     */
    public static final int[][] ENABLED_CHECKED_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    /**
     * Defaults to false when attribute index 1 is absent.
     */
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, @Nullable AttributeSet attrs) {
        // The wrapped context goes to super, so getContext() below returns it rather than the raw
        // argument.
        super(
                ThemeContextWrapper.wrap(
                        context,
                        attrs,
                        R.attr.checkboxStyle,
                        bloodpressure.bloodpressureapppro.bloodpressureapp.R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs,
                R.attr.checkboxStyle);

        Context context2 = getContext();
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context2,
                        attrs,
                        q_2.u,
                        R.attr.checkboxStyle,
                        bloodpressure.bloodpressureapppro.bloodpressureapp.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 is optional; when it is absent, c_2.c is not called during construction.
        if (a.hasValue(0)) {
            androidx.core.widget.c_2.c(this, StyledResources.getColorStateList(context2, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        // Recycled only after both indices have been read; the TypedArray must not be used after
        // this.
        a.recycle();
    }

    /**
     * Built on first request and never reset, so theme colors are resolved once per instance.
     */
    @Nullable public ColorStateList materialThemeTintList;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            // One tint per entry of ENABLED_CHECKED_STATES, blended over the surface color
            int[] tintColors = new int[ENABLED_CHECKED_STATES.length];
            // The three theme colors are looked up through this view each time the list is built.
            int colorPrimary = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = ThemeColors.getColor(this, bloodpressure.bloodpressureapppro.bloodpressureapp.R.attr.colorSurface);
            int colorControlNormal = ThemeColors.getColor(this, bloodpressure.bloodpressureapppro.bloodpressureapp.R.attr.colorOnSurface);
            // The first argument is 1.0 for enabled checked, 0.54 for enabled unchecked and 0.38
            // for both disabled rows.
            tintColors[0] = ThemeColors.layer(1.0f, colorSurface, colorPrimary);
            tintColors[1] = ThemeColors.layer(0.54f, colorSurface, colorControlNormal);
            // Both disabled rows get identical inputs, so disabled boxes share one color whether
            // checked or not.
            tintColors[2] = ThemeColors.layer(0.38f, colorSurface, colorControlNormal);
            tintColors[3] = ThemeColors.layer(0.38f, colorSurface, colorControlNormal);
            materialThemeTintList = new ColorStateList(ENABLED_CHECKED_STATES, tintColors);
        }
        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, but the list itself is built only once because it is cached.
        if (useMaterialThemeColors && androidx.core.widget.c_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off passes null rather than restoring the index-0 list from the
        // constructor.
        if (useMaterialThemeColors) {
            androidx.core.widget.c_2.c(this, getMaterialThemeColorsTintList());
        } else {
            androidx.core.widget.c_2.c(this, null);
        }
    }
}
