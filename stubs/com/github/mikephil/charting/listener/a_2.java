// Stand-in for MPAndroidChart: BarLineChartTouchListener (obfuscated a; p: the touch start point).
package com.github.mikephil.charting.listener;

import android.view.View;

public class a_2 extends ChartTouchListener<View> {
    public ib.d_2 p = ib.d_2.b(0f, 0f);

    public a_2(View chart) {
        super(chart);
    }
}
