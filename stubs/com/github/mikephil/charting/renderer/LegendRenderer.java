// Stand-in for MPAndroidChart: the legend renderer (obfuscated l(canvas) renders the legend). It draws nothing here.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.Legend;

public class LegendRenderer extends Renderer {
    protected final Legend legend;

    public LegendRenderer(ib.h_2 viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.legend = legend;
    }

    public void l(Canvas c) {
    }
}
