// Stand-in for MPAndroidChart: the bars of a bar chart (obfuscated j: bar width in x units).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<eb.a_2> {
    public float j = 0.85f;

    public BarData() {
    }

    public float getBarWidth() {
        return j;
    }

    public void setBarWidth(float width) {
        j = width;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (eb.a_2 set : dataSets) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (eb.a_2 set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }
}
