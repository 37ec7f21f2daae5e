package bmi.chart

import app.telemetry.AppHelper
import com.github.mikephil.charting.data.Entry

/** The marker text of a point: its weight (two decimals) or BMI (one decimal). */
class MarkerCallback(private val presenter: WeightChartPresenter) : (Entry) -> String {
    override fun invoke(entry: Entry): String =
        if (presenter.showWeight) AppHelper.formatDecimal(2, entry.y.toDouble())
        else AppHelper.formatDecimal(1, entry.y.toDouble())
}
