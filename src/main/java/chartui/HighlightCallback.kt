package chartui

import com.android.module.heartrate.chart.TrackerChartLayout
import com.android.module.heartrate.db.HeartRateInfo

/** Hands the record of the selected bar to the chart's listener. */
class HighlightCallback(private val layout: TrackerChartLayout) : (HeartRateInfo) -> Unit {
    override fun invoke(info: HeartRateInfo) {
        layout.selectedHighlightListener?.invoke(info)
    }
}
