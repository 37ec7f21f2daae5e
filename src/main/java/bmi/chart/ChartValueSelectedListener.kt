package bmi.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/** A selected point gets the marker; redraws the chart so that it shows. */
class ChartValueSelectedListener(private val presenter: WeightChartPresenter) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        presenter.chart.invalidate()
    }

    override fun onNothingSelected() {
        presenter.chart.invalidate()
    }
}
