// Stand-in for MPAndroidChart: what a bar renderer reads from its chart (a(dep): transformer, d(dep): whether that axis is inverted).
package com.github.mikephil.charting.interfaces;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();

    ib.f a(YAxis.AxisDependency axis);

    boolean d(YAxis.AxisDependency axis);
}
