// Stand-in for MPAndroidChart: BarDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends ab.b {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
