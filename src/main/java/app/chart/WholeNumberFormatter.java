/*
 * Formats chart values as the decimal string of a_2.U's result, or as an empty label when that
 * result is zero or negative.
 */
package app.chart;

import app.charting.ValueFormatter;

public final class WholeNumberFormatter extends ValueFormatter {
    @Override // app.charting.ValueFormatter
    public final String formatValue(float f) {
        int rounded = androidx.compose.foundation.gestures.a_2.U(f);
        return rounded > 0 ? String.valueOf(androidx.compose.foundation.gestures.a_2.U(f)) : "";
    }
}
