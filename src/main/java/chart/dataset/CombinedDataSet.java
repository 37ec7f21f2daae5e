/*
 * Adds bar shadow, spacing, highlight flag and width calculation to the entry-count data source
 * contract.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface CombinedDataSet<T extends Entry> extends EntryDataSource<T> {

    boolean isDrawBarShadow();

    float getBarSpace();

    boolean isHighlightEnabledFlag();

    void calcBarWidth();
}
