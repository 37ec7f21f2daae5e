package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import layout.LayoutResult

class PageIndexDecrementLambda(
    private val pageState: androidx.compose.runtime.k1_2<Int>,
) : (LayoutResult) -> Unit {
    override fun invoke(it: LayoutResult) {
        // The upper 32 bits of the packed size hold the width.
        if ((it.size shr 32).toInt() < it.layout.width) {
            pageState.value = pageState.value - 1
        }
    }
}
