// Stand-in for MPAndroidChart: the x axis (obfuscated fields: F/H label heights, I position).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int F = 1;
    public int H = 1;
    public XAxisPosition I = XAxisPosition.TOP;

    public XAxis() {
        c = ib.g.c(4f);
    }

    public XAxisPosition getPosition() {
        return I;
    }

    public void setPosition(XAxisPosition position) {
        I = position;
    }
}
