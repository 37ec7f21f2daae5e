package chart

import android.module.cholesterol.db.Cholesterol
import android.module.cholesterol.views.chart.TrackerChartLayout

/** Hands the record of the selected bar to the chart's listener. */
internal class ChartClickHandler(private val layout: TrackerChartLayout) : (Cholesterol) -> Unit {
    override fun invoke(record: Cholesterol) {
        layout.clickListener?.invoke(record)
    }
}
