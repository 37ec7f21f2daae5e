package bmi.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis

/**
 * X axis of the weight chart: besides the day labels it draws [labels] (month or year names) under the axis, the
 * first one in view in the bold colour.
 */
class DateAxisRenderer(
    private val context: Context,
    viewPortHandler: ib.h_2,
    xAxis: XAxis,
    private val transformer: ib.f
) : hb.k_2(viewPortHandler, xAxis, transformer) {

    val labels = ArrayList<AxisLabel>()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun q(c: Canvas) {
        val content = (b_3 as ib.h_2).b
        val point = FloatArray(2)
        var first = true
        for (label in labels) {
            point[0] = label.index.toFloat()
            point[1] = 0f
            transformer.f(point)
            if (point[0] < content.left || point[0] > content.right) continue
            labelPaint.color = if (first) label.boldColor else label.normalColor
            labelPaint.textSize = i.e
            c.drawText(label.text, point[0], content.bottom + 2 * labelPaint.textSize, labelPaint)
            first = false
        }
    }
}
