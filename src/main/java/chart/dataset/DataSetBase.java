/*
 * Declares the base contract every chart data set here shares, which is generic over the entry
 * type. It covers legend form, colors, value text styling and formatter, axis dependency and
 * visibility flags. It also covers lookup of entries by index or by x value, y statistics (min,
 * max, sum) and clearing of entries and highlights. The sub-interfaces in this package add
 * per-chart-type getters on top of it.
 */
package chart.dataset;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import formatter.ValueFormatter;
import utils.MPPointF;

public interface DataSetBase<T extends Entry> {
    Legend.LegendForm getLegendForm();

    MPPointF getHighlightRenderer();

    List<Integer> getColors();

    void calcMinMax(float fromX, float toX);

    int getEntryIndex(T entry);

    int getIndexCount();

    int getEntryCountCopy();

    void clearEntries();

    /**
     * The rounding argument picks how an x value that falls between entries is matched.
     */
    T getEntryByRounding(float xValue, float closestToY, DataSet.Rounding rounding);

    void clearHighlights();

    void recalculateStats();

    boolean isDrawHighlightEnabled();

    boolean isDrawIconsEnabled();

    String getLabel();

    boolean isHighlightEnabled();

    float getValueTextSize();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    T getEntryForXValue(float xValue, float closestToY);

    int getValueTextColorCount();

    int getColor(int index);

    float getLineWidth();

    YAxis.AxisDependency getAxisDependency();

    ArrayList getEntriesForXValue(float xValue);

    float getFormLineWidth();

    boolean isVisible();

    float getYMax();

    boolean isHighlightVisible();

    float getFormSize();

    Typeface getValueTypeface();

    float getYMin();

    float getYValueSum();

    int getColorAt(int index);

    T getEntryAt(int index);
}
