// Stand-in for MPAndroidChart: Utils.
package com.github.mikephil.charting.utils;

public abstract class Utils extends ib.g {
    public static float convertDpToPixel(float dp) {
        return c(dp);
    }
}
