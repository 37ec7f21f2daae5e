/*
 * Adds an entry count to the base data set contract.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSource<T extends Entry> extends DataSetBase<T> {

    int getEntryCount();

}
