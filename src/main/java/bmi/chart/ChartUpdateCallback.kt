package bmi.chart

/** Redraws the weight chart when the label in view changes. */
class ChartUpdateCallback(private val presenter: WeightChartPresenter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        presenter.chart.invalidate()
    }
}
