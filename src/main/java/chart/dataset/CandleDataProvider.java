/*
 * Adds candle color getters to the combined data set contract.
 */
package chart.dataset;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataProvider extends CombinedDataSet<CandleEntry> {

    int getIncreasingColor();

    int getNeutralColor();
}
