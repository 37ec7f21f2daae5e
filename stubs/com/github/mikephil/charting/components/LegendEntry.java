// Stand-in for MPAndroidChart: one legend entry.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
}
