// Stand-in for MPAndroidChart: Highlight.
package com.github.mikephil.charting.highlight;

public class Highlight extends cb.c_2 {
    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }

    public float getX() {
        return a;
    }

    public float getY() {
        return b;
    }

    public int getDataSetIndex() {
        return f;
    }
}
