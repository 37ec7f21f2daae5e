/*
 * Holds one x-axis label: the x value it marks, and its text, which starts out empty.
 */
package app.chart2;

import android.graphics.Color;

public final class AxisLabelEntry {

    public int value = -1;
    public String label;

    public AxisLabelEntry(int value) {
        int color = Color.rgb(237, 91, 91);
        label = "";
        this.value = value;
    }
}
