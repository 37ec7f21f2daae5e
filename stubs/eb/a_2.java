// Stand-in for MPAndroidChart: a bar data set as renderers see it (IBarDataSet, obfuscated `a`).
package eb;

import com.github.mikephil.charting.data.BarEntry;

public interface a_2 {
    BarEntry S(float xValue, float closestToY);

    BarEntry r(int index);

    int getEntryCount();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
