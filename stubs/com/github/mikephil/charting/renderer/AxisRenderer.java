// Stand-in for MPAndroidChart: an axis renderer (obfuscated c: the axis, f_3: label paint, g_3: axis line paint, j(min, max): takes the
// axis range).
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;

public abstract class AxisRenderer extends Renderer {
    public AxisBase c;
    public ib.f transformer;
    public Paint f_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint g_3 = new Paint();

    public AxisRenderer(ib.h_2 viewPortHandler, ib.f transformer, AxisBase axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.c = axis;
    }

    /** computeAxis */
    public void j(float min, float max) {
        if (c != null) c.calculate(min, max);
    }
}
