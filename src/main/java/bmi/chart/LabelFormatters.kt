package bmi.chart

import app.telemetry.AppHelper

/** Under each point of the weight chart: its day (or week, or month) number. */
class XLabelFormatter(private val presenter: WeightChartPresenter) : bb.c_2() {
    override fun b(value: Float): String = presenter.xLabels.getOrNull(value.toInt()) ?: ""
}

/** Weight or BMI values on the y axis, one decimal. */
class YLabelFormatter : bb.c_2() {
    override fun b(value: Float): String = AppHelper.formatDecimal(1, value.toDouble())
}
