/*
 * Adds a visible-count limit, value drawing and a drawing radius to the combined data set
 * contract.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface ValueDataSet<T extends Entry> extends CombinedDataSet<T> {

    int getMaxVisibleCount();

    int getValueCount();

    boolean isDrawValues();

    float getDrawingRadius();

    void resetValues();
}
