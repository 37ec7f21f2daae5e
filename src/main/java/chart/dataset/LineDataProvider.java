/*
 * Declares what a line chart reads from a data set: drawing mode, cubic intensity, fill alpha,
 * formatter and filling, line width, and circle radius and colors. It also offers calls that clear
 * circles and fill.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface LineDataProvider extends ValueDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawCubic();

    float getFillAlpha();

    androidx.compose.foundation.gestures.a_2 getFillFormatter();

    float getLineWidthValue();

    int getCircleRadiusCount();

    boolean isDrawFilled();

    void clearCircles();

    void clearFill();

    int getCircleHoleColor();

    int getCircleColor(int i);
}
