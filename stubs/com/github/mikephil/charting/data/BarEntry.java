// Stand-in for MPAndroidChart: a bar; a stacked bar keeps its stack values (obfuscated d) and their sum as y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public float[] d;

    /** An empty bar at x. */
    public BarEntry(float x) {
        super(x, 0f);
    }

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        d = vals;
    }

    public float[] getYVals() {
        return d;
    }

    public boolean isStacked() {
        return d != null;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) for (float v : vals) total += v;
        return total;
    }
}
