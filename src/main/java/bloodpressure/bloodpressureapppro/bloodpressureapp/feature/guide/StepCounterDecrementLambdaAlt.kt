/*
 * Applies the same line limit as StepCounterDecrementLambda. It reads the line count once, before
 * asking TextFitUtils about the language tag, and lowers the counter by one when the limit is
 * exceeded.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.MutableState
import text.LayoutResult
import app.ui.util.TextFitUtils

class StepCounterDecrementLambdaAlt(
    private val counter: MutableState<Int>,
    private val languageTag: String,
) : Function1<LayoutResult, Unit> {

    // Lowers the counter while the text takes more lines than allowed
    override fun invoke(result: LayoutResult) {
        val lines = result.paragraph.lineCount
        val fitsSingleLine = TextFitUtils.fitsOnSingleLine(languageTag)
        if (!fitsSingleLine) {
            if (lines > 2) {
                counter.value = counter.value - 1
            }
        } else {
            // Example: when the tag fits on a single line, a 2-line layout takes the counter from
            // 5 to 4, and a 1-line layout leaves it unchanged.
            if (lines > 1) {
                counter.value = counter.value - 1
            }
        }
    }
}
