package chartui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis

/**
 * X axis of the heart-rate chart: besides the axis labels it draws [limitLines], each a short line and its
 * text above the bar at its index (mirrored when the axis is on the right).
 */
class CustomXAxisRenderer(
    private val context: Context,
    private val isRightAxis: Boolean,
    viewPortHandler: ib.h_2,
    xAxis: XAxis,
    private val transformer: ib.f
) : hb.k_2(viewPortHandler, xAxis, transformer) {

    val limitLines = ArrayList<LimitLineEntry>()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun t(c: Canvas) {
        val content = (b_3 as ib.h_2).b
        val point = FloatArray(2)
        for (line in limitLines) {
            point[0] = line.index.toFloat()
            point[1] = 0f
            transformer.f(point)
            labelPaint.color = line.lineColor
            c.drawLine(point[0], content.top, point[0], content.top + labelPaint.textSize, labelPaint)
            labelPaint.color = line.textColor
            labelPaint.textAlign = if (isRightAxis) Paint.Align.RIGHT else Paint.Align.LEFT
            c.drawText(line.text, point[0], content.top - labelPaint.textSize / 2, labelPaint)
        }
    }
}
