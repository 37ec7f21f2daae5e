/*
 * Reports the chart's leftmost visible x to GestureHelper whenever the view moves: at the end of a
 * gesture and on each scale or translate step. Long press, taps, fling and gesture start do
 * nothing.
 */
package bmi.chart

import android.view.MotionEvent
import com.android.module.bmi.chart.WeightChartDateType
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/** While the weight chart is dragged or zoomed, tells [gestureHelper] where it now starts. */
class ChartGestureListener(
    private val dateType: WeightChartDateType,
    private val chart: LineChart,
    private val gestureHelper: GestureHelper
) : OnChartGestureListener {
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // Also covers drags that end without a final translate callback, so the helper gets the
        // settled position.
        gestureHelper.onScrolled(chart.lowestVisibleX)
    }
    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {}
    override fun onChartSingleTapped(me: MotionEvent?) {}
    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
    /**
     * Scale and translate fire many times per gesture; GestureHelper only calls its callback when
     * the first label in view changes, so repeated calls stay cheap.
     */
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        gestureHelper.onScrolled(chart.lowestVisibleX)
    }
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        gestureHelper.onScrolled(chart.lowestVisibleX)
    }
}
