/*
 * Declares what a bar chart renderer reads from a bar data set: labels, bar count, colors, value
 * drawing and clearing.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataProvider extends EntryDataSource<BarEntry> {

    String[] getLabels();

    int getBarCount();

    int getColorIndex();

    int getHighlightColor();

    boolean isDrawValuesEnabled();

    void clearValues();

    int getCircleColorCount();
}
