/*
 * Day, week and month weight chart date types with integer codes 1, 2 and 3.
 */
package com.android.module.bmi.chart;

public enum WeightChartDateType {
    DATE_DAY(1),
    DATE_WEEK(2),
    DATE_MONTH(3);

    private final int type;

    WeightChartDateType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
