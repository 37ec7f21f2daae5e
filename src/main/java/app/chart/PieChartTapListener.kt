package app.chart

import android.view.MotionEvent
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.listener.PieRadarChartTouchListener

internal class PieChartTapListener(
    pieChart: PieChart,
) : PieRadarChartTouchListener(pieChart) {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        super.onSingleTapUp(e)
        return super.onSingleTapUp(e)
    }
}
