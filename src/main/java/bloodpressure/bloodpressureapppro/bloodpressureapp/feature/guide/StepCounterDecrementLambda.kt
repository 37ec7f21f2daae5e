/*
 * Runs after each text layout and lowers a shared counter by one when the text spans too many
 * lines. Tags that TextFitUtils.fitsOnSingleLine rejects may take two lines, and all other tags
 * only one.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.MutableState
import text.LayoutResult
import app.ui.util.TextFitUtils

class StepCounterDecrementLambda(
    private val counter: MutableState<Int>,
    private val languageTag: String,
) : Function1<LayoutResult, Unit> {
    // Lowers the counter while the text takes more lines than allowed
    override fun invoke(result: LayoutResult) {
        val fitsSingleLine = TextFitUtils.fitsOnSingleLine(languageTag)
        val measuredLines = result.paragraph
        // Example: for a rejected tag, 3 lines take the counter from 5 to 4, while 2 lines leave
        // it at 5.
        if (!fitsSingleLine) {
            if (measuredLines.lineCount > 2) counter.value--
        } else if (measuredLines.lineCount > 1) {
            counter.value--
        }
    }
}
