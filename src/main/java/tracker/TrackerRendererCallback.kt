package tracker

import app.prefs2.SyncRecord
import com.android.module.bs.views.chart.TrackerChartLayout

/** Hands the record of the selected bar to the blood sugar chart's click listener. */
class TrackerRendererCallback(private val layout: TrackerChartLayout) : (SyncRecord) -> Unit {
    override fun invoke(record: SyncRecord) {
        layout.clickListener?.invoke(record)
    }
}
