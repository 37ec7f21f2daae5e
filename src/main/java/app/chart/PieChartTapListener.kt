/*
 * Touch listener for a pie chart that passes single taps straight to the library's pie/radar touch
 * listener, adding no behaviour.
 */
package app.chart

import android.view.MotionEvent
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.listener.PieRadarChartTouchListener

internal class PieChartTapListener(
    pieChart: PieChart,
) : PieRadarChartTouchListener(pieChart) {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return super.onSingleTapUp(e)
    }
}
