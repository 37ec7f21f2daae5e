// Stand-in for MPAndroidChart: what every chart component has (obfuscated fields: a enabled, b x offset, c y offset, d typeface,
// e text size in pixels, f text color; a(size) sets the text size in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean a = true;
    public float b = ib.g.c(5f);
    public float c = ib.g.c(5f);
    public Typeface d = null;
    public float e = ib.g.c(10f);
    public int f = Color.BLACK;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public Typeface getTypeface() {
        return d;
    }

    public void setTypeface(Typeface typeface) {
        d = typeface;
    }

    public float getTextSize() {
        return e;
    }

    /** setTextSize(dp), kept between 6 and 24 dp */
    public void a(float size) {
        e = ib.g.c(Math.max(6f, Math.min(24f, size)));
    }

    public void setTextSize(float size) {
        a(size);
    }

    public int getTextColor() {
        return f;
    }

    public void setTextColor(int color) {
        f = color;
    }

    public float getYOffset() {
        return c;
    }
}
