// Stand-in for MPAndroidChart: a y axis renderer (obfuscated p, q, r, s: its drawing steps). It draws nothing here.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;

public class YAxisRenderer extends AxisRenderer {
    public YAxis i;

    public YAxisRenderer(ib.h_2 viewPortHandler, YAxis yAxis, ib.f transformer) {
        super(viewPortHandler, transformer, yAxis);
        i = yAxis;
    }

    public void p(Canvas c) {
    }

    public void q(Canvas c) {
    }

    public void r(Canvas c) {
    }

    public void s(Canvas c) {
    }
}
