package tracker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.github.mikephil.charting.components.XAxis

/**
 * X axis of the blood sugar chart: besides the axis labels it draws [labels], each a short line and its text above
 * the bar at its index (mirrored when the axis is on the right).
 */
class TrackerXAxisRenderer(
    private val context: Context,
    private val isRtl: Boolean,
    viewPortHandler: ib.h_2,
    xAxis: XAxis,
    private val transformer: ib.f
) : hb.k_2(viewPortHandler, xAxis, transformer) {
    val labels = ArrayList<TrackerBarEntry>()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun t(c: Canvas) {
        val content = (b_3 as ib.h_2).b
        val point = FloatArray(2)
        labelPaint.textSize = context.resources.displayMetrics.density * 12
        for (label in labels) {
            point[0] = label.index.toFloat()
            point[1] = 0f
            transformer.f(point)
            labelPaint.color = ContextCompat.getColor(context, R.color.picker_divide)
            c.drawLine(point[0], content.top, point[0], content.top + labelPaint.textSize, labelPaint)
            labelPaint.color = ContextCompat.getColor(context, R.color.black)
            labelPaint.textAlign = if (isRtl) Paint.Align.RIGHT else Paint.Align.LEFT
            c.drawText(label.b, point[0], content.top - labelPaint.textSize / 2, labelPaint)
        }
    }
}
