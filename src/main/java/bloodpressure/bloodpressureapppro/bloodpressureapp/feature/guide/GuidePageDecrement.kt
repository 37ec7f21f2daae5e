/*
 * Callback that lowers the Int in pageState by one when the receiver's `b.f` count exceeds a
 * limit: 1 when TextRules finds the text fits on a single line, otherwise 2.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.k1_2
import textrules.TextRules

class GuidePageDecrement(
    val pageState: k1_2<Int>,
    val text: String
) : Function1<k1.r_2, Unit> {
    override fun invoke(it: k1.r_2) {
        val singleLine = TextRules.fitsOnSingleLine(text)
        val paragraphs = it.b
        // Example: for multi-line text with f = 2 the page is unchanged, and f = 3 lowers it by
        // one; for single-line text, f = 2 already lowers it.
        if (!singleLine) {
            if (paragraphs.f > 2) {
                pageState.setValue(pageState.getValue() - 1)
            }
        } else if (paragraphs.f > 1) {
            pageState.setValue(pageState.getValue() - 1)
        }
    }
}
