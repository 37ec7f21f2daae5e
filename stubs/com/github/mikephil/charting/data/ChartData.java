// Stand-in for MPAndroidChart: a chart's data sets (d(i) is the data set at i).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** getDataSetByIndex */
    public T d(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public T getDataSetByIndex(int index) {
        return d(index);
    }
}
