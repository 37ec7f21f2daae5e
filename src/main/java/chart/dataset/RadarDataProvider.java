/*
 * Declares what a radar chart reads from a data set: fill alpha, line width, and highlight circle
 * style and size.
 */
package chart.dataset;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataProvider extends ValueDataSet<RadarEntry> {

    float getFillAlphaValue();

    float getLineWidthRadar();

    boolean isDrawHighlightCircle();

    int getDrawIconCount();

    int getHighlightCircleColor();

    float getHighlightCircleStroke();

    int getHighlightCircleSize();
}
