/*
 * Draws each bar of a data set as a rounded rectangle coloured by Stages.getColorForReading. The
 * one bar that matches the remembered highlight also gets its two readings drawn as text, and its
 * BPRecord is passed to onSelected. The loop in s walks the transformed buffer one entry at a time
 * and recovers each entry through set.r, using the offset divided by eight. lastHighlight is the
 * only state kept between draws, so the labels stay on the selected bar until a different
 * highlight arrives. The highlight hook m handles only the first highlight and returns early when
 * data is missing.
 */
package app.chart2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bp.data.Stages
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import app.dispatch2.FontLoader
import prefs.BPRecord

internal class RoundedBarRenderer(private val context: Context, private val rightAxis: Boolean,
                                  private val chart: BarChart, animator: wa.a_2,
                                  viewPortHandler: ib.h_2, private val onSelected: LayoutSelectionLambda) : hb.b(chart, animator, viewPortHandler) {

    /**
     * Replaced only when the chart's first highlight has a different a value, and never reset to
     * null here, so an empty highlight list keeps the old selection.
     */
    private var lastHighlight: cb.c_2? = null


    override fun n(c: Canvas) {}
    /**
     * Returns without drawing when indices is empty, when q rejects the entry, or when e.d is null
     * or empty.
     */
    override fun m(c: Canvas, indices: Array<cb.c_2>) {
        val barData = h.barData
        if (indices.isNotEmpty()) {
            val high: cb.c_2 = indices[0]
            val set: eb.a_2 = barData.d(high.f)
            val e: BarEntry = set.S(high.a, high.b)
            if (!q(e, set)) return
            val yStart: Float
            val yEnd: Float
            val vals: FloatArray = e.d ?: return
            if (vals.isEmpty()) return
            val trans = h.a(if (rightAxis) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
            // The span runs from the first value to the sum of both; for example, values [80, 40]
            // give 80 to 120.
            yStart = vals[0]; yEnd = vals[0] + vals[1]
            val x: Float = e.c
            u(x, yEnd, yStart, barData.j / 2, trans)
            v(high, i)
        }
    }

    override fun s(c: Canvas, dataSet: eb.a_2,
                   index: Int) {
        val myAxis = if (rightAxis) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT
        val trans = h.a(myAxis)
        // If this.j is null, the method draws nothing for this data set.
        val buf = (this.j ?: return)[index]
        buf.c = 1f;buf.d = 1f;
        h.d(myAxis)
        buf.f = false
        buf.g = h.barData.j * 0.70f
        buf.b(dataSet)
        trans.f(buf.b)

        // Each entry takes 8 buffer values; start at offset 4 to draw its second segment
        var j = 4
        // The offset j takes the values 4, 12, 20 and so on, and j/8 gives entry indices 0, 1, 2.
        while (j < buf.b.size) {
            val right: Float
            val top: Float
            val left: Float
            val bottom: Float
            // A failed check on buf.b[j + 2] only skips this bar, but a failed check on buf.b[j]
            // ends the loop, so no later bar is drawn.
            if (!(this.b_3 as ib.h_2).f(buf.b[j + 2])) {
                j += 4 * 2
                continue
            }
            if (!(this.b_3 as ib.h_2).g(buf.b[j])) {
                break
            }

            left = buf.b[j]; top = buf.b[j + 1]; right = buf.b[j + 2]; bottom = buf.b[j + 3]
            val yStart: Int
            val yEnd: Int
            val set = dataSet as ab.b
            val barEntry: BarEntry = set.r(j/(4 * 2)) as BarEntry
            val vals: FloatArray? = barEntry.d

            if (vals != null && vals.isNotEmpty()) {
                // Both gradient ends get the same colour, so each bar is a solid fill; entries
                // with no values are drawn black.
                yStart = Stages.getColorForReading(context, (vals[0] + vals[1]).toInt(), vals[0].toInt())
                yEnd = Stages.getColorForReading(context, (vals[0] + vals[1]).toInt(), vals[0].toInt())
            } else {
                yStart = Color.BLACK
                yEnd = Color.BLACK
            }



            val gradient = LinearGradient(left, top, right, bottom, yStart, yEnd, Shader.TileMode.CLAMP)
            d.shader = gradient
            var rect = RectF(left, top, right, bottom)
            // The radius is a quarter of the bar width on all four corners; for example, a 20 px
            // wide bar gets 5 px corners.
            val corners: Float = rect.width() / 4
            val path = Path()
            val corners1 = floatArrayOf(corners, corners, corners, corners, corners, corners, corners, corners)
            if (rightAxis)
                path.addRoundRect(rect, corners1, Path.Direction.CCW)
            else
                path.addRoundRect(rect, corners1, Path.Direction.CW)
            c.drawPath(path, d)
            /** DRAWING TEXTS ON SELECTED BAR START*/
            val chart = h as BarChart

            // Check if chart and highlighted array are initialized and have elements
            if (chart.highlighted != null && chart.highlighted.isNotEmpty()) {
                // A null lastHighlight is compared as -1, so the first highlight seen is always
                // stored.
                val v = chart.highlighted[0]
                // Ensure lastHighlight is only updated if it changes
                if ((if ((lastHighlight == null)) -1F else lastHighlight!!.a) != v.a) {
                    lastHighlight = v
                }
            }

            if (lastHighlight != null) {
                // Labels are drawn only for the bar whose entry equals the one looked up through
                // lastHighlight.
                val l = set.S(lastHighlight!!.a, lastHighlight!!.b) as BarEntry?
                if (l == set.r(j/(4 * 2)) && vals != null && vals.isNotEmpty()) {

                    // Both values are truncated, so [80.6, 40.0] are shown as 120 and 80.
                    val v = (vals[0] + vals[1]).toInt();val lV = vals[0].toInt()

                    // Define text paint with typeface and size scaling
                    val textPaint = f_3.apply {
                        color = Color.BLACK
                        // apply changes f_3 in place, so its colour, size and typeface carry over
                        // to later uses; a 20 px wide bar gives 18 px text.
                        textSize = (right - left) * 0.9f
                        typeface = FontLoader.load(R.font.hindvadodara_bold, context)
                    }

                    // Format text values as strings
                    val valText = (v).toString()
                    val lValText = (lV).toString()

                    // The sum is drawn centred, with its baseline a third of the bar width above
                    // the bar top.
                    val textTop = top - (rect.width()/3)

                    // Draw the top text

                    val strSize = valText.toCharArray().size
                    c.drawText(valText, 0, strSize, (left+right)/2, textTop, textPaint)



                    // This runs on every draw pass that reaches the matching bar, not only when
                    // the selection changes.
                    val sRecord = l?.b as BPRecord?
                    onSelected(sRecord)

                    val radius = rect.width() / 4
                    // This estimates where the baseline of the lower label would fall below the
                    // bar.
                    val top2 = bottom+textPaint.textSize+radius/2

                    // Boundary check for drawing text
                    if (top2 >= this.chart.bottom - this.chart.xAxis.F - this.chart.xAxis.H) {
                        if ((rect.bottom - rect.top) > (textPaint.textSize + radius)) {
                            val lValtext = lValText.toCharArray().size
                            val y = rect.bottom - (rect.width() / 3)
                            c.drawText(lValText, 0, lValtext, (left+right)/2, y, textPaint)
                        }
                    } else {
                        val lValLength = lValText.toCharArray().size
                        val x1 = left
                        val x2 = right

                        // Otherwise the first value sits under the bar, one text size plus a ninth
                        // of the width below its bottom.
                        c.drawText(lValText, 0, lValLength, (x1+x2)/2, bottom + textPaint.textSize + rect.width()/9, textPaint)
                    }
                }

            }

            // Move to the next entry's group of eight values.
            j += 4 * 2
        }
    }
}
