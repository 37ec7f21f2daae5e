/*
 * Visibility callback for the insights list that logs the reported position and, for positions 0
 * to 5, resolves the category title from range.low and passes it, joined by '&' to
 * Insights.titleEventConfig, to a_2.o together with the host activity.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import androidx.compose.foundation.gestures.a_2
import logging.Logger2
import app.telemetry.AppHelper

class OpenInsightAction(private val fragment: InsightsCategoryFragment) : (Int) -> Unit{

    override fun invoke(p1: Int) {
        Logger2.loge("${AppHelper.decode("", "")}$p1")
        if (p1 < 6) {
            fragment.getAdapter().getItem(p1)?.let {
                val topic = InsightRange.TitleResolver.titleFor(it.low)
                a_2.o(fragment.getHostActivity(), AppHelper.decode("", ""), "$topic&${Insights.titleEventConfig}")
            }
        }
    }
}
