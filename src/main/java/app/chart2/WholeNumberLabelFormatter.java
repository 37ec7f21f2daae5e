/*
 * Turns a float into text through a_2.U, and returns empty text whenever that result is negative.
 */
package app.chart2;

import bb.c_2;

import androidx.compose.foundation.gestures.a_2;

public final class WholeNumberLabelFormatter extends c_2 {

    @Override
    public final String b(float value) {
        return a_2.U(value) >= 0 ? String.valueOf(a_2.U(value)) : "";
    }
}
