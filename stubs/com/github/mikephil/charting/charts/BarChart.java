// Stand-in for MPAndroidChart: a bar chart (a plain view that keeps its data; see Chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.BarDataProvider;

/**
 * Bar chart over BarData: notifyDataSetChanged fits both y axes to the data's y range and rebuilds
 * the bar renderer's buffers.
 */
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
        r = new hb.b(this, animator, t);
    }

    @Override
    public BarData getBarData() {
        return b;
    }

    @Override
    public void notifyDataSetChanged() {
        if (b == null) return;
        float min = b.getYMin();
        float max = b.getYMax();
        if (min > max) return;
        W.calculate(min, max);
        a0.calculate(min, max);
        if (r instanceof hb.b) ((hb.b) r).initBuffers();
    }
}
