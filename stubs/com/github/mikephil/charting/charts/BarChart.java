// Stand-in for MPAndroidChart: a bar chart (a plain view that keeps its data; see Chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.BarDataProvider;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        renderer = new hb.b(this, animator, viewPortHandler);
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    @Override
    public void notifyDataSetChanged() {
        if (data == null) return;
        float min = data.getYMin();
        float max = data.getYMax();
        if (min > max) return;
        axisLeft.calculate(min, max);
        axisRight.calculate(min, max);
        if (renderer instanceof hb.b) ((hb.b) renderer).initBuffers();
    }
}
