// Stand-in for MPAndroidChart: the lines of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    /** mYMax and mYMin over the data sets */
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;

    public LineData(LineDataSet... dataSets) {
        for (LineDataSet set : dataSets) {
            addDataSet(set);
            a = Math.max(a, set.getYMax());
            b = Math.min(b, set.getYMin());
        }
    }
}
