package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.k1_2
import text.TextLayoutInfo
import app.ui.util.TextFitUtils

class DecrementCounterLambda(
    val counter: k1_2<Int>,
    val key: String,
) : (TextLayoutInfo) -> Unit {
    // Steps the value down while the laid-out text uses more lines than allowed.
    override fun invoke(result: TextLayoutInfo) {
        val fits = TextFitUtils.fitsOnSingleLine(key)
        val layout = result.layout
        if (!fits) {
            if (layout.lineCount > 2) counter.value = counter.value - 1
        } else {
            if (layout.lineCount > 1) counter.value = counter.value - 1
        }
    }
}
