// Stand-in for MPAndroidChart: MPPointF.
package com.github.mikephil.charting.utils;

public class MPPointF extends ib.d_2 {
    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        super(x, y);
    }

    public float getX() {
        return b;
    }

    public float getY() {
        return c;
    }
}
