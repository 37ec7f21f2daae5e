/*
 * Declares what a pie chart reads from a data set: slice spacing, value positions, and value line
 * lengths and color choice. It also covers selection shift and center text radius, plus calls that
 * clear slices and labels.
 */
package chart.dataset;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface PieDataProvider extends DataSetBase<PieEntry> {

    float getSliceSpace();

    PieDataSet.ValuePosition getValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    boolean isUsingSliceColorAsValueLineColor();

    void clearSlices();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLineVariableLength();

    int getSelectionShift();

    float getCenterTextRadius();

    void setAutomaticallyDisableSliceSpacing();

    void clearLabels();
}
