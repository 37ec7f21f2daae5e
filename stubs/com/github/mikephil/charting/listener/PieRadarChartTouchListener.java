// Stand-in for MPAndroidChart: the touch listener of a pie chart; a tap is passed to the chart's gesture listener.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.PieChart;

public class PieRadarChartTouchListener extends ChartTouchListener<PieChart> {
    public PieRadarChartTouchListener(PieChart chart) {
        super(chart);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        return true;
    }
}
