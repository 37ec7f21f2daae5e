// Stand-in for MPAndroidChart: an axis (obfuscated fields: g_3 value formatter, h grid color, i grid line width, j axis line color,
// k axis line width, p granularity, q granularity on, s draw grid lines, t draw axis line, u draw labels,
// x limit lines behind data, C maximum, D minimum, E range; c(line, space) dashes the grid, i(count) sets the
// label count, g(max)/h(min) fix the range).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    public bb.c_2 g_3;
    public int h = Color.GRAY;
    public float i = 1f;
    public int j = Color.GRAY;
    public float k = 1f;
    public float p = 1f;
    public boolean q = false;
    public boolean s = true;
    public boolean t = true;
    public boolean u = true;
    public boolean x = false;
    public float C = 0f;
    public float D = 0f;
    public float E = 0f;
    protected int labelCount = 6;
    protected float gridDashLength;
    protected float gridDashSpace;
    protected boolean customAxisMax;
    protected boolean customAxisMin;

    public bb.c_2 getValueFormatter() {
        return g_3;
    }

    public void setValueFormatter(bb.c_2 formatter) {
        g_3 = formatter;
    }

    /** enableGridDashedLine(lineLength, spaceLength) */
    public void c(float lineLength, float spaceLength) {
        gridDashLength = lineLength;
        gridDashSpace = spaceLength;
    }

    /** setLabelCount, kept between 2 and 25 */
    public void i(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** setAxisMaximum */
    public void g(float max) {
        customAxisMax = true;
        C = max;
        E = Math.abs(C - D);
    }

    /** setAxisMinimum */
    public void h(float min) {
        customAxisMin = true;
        D = min;
        E = Math.abs(C - D);
    }

    public float getAxisMaximum() {
        return C;
    }

    public void setAxisMaximum(float max) {
        g(max);
    }

    public float getAxisMinimum() {
        return D;
    }

    public void setAxisMinimum(float min) {
        h(min);
    }

    /** Takes the data's range unless a bound was fixed. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? D : dataMin;
        float max = customAxisMax ? C : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        D = min;
        C = max;
        E = Math.abs(max - min);
    }
}
