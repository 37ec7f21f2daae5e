/*
 * Reports the record behind the first highlight to onSelected. The highlight's data-set index
 * picks a set and its x, y pick an entry, whose data goes on if it is a Cholesterol. This m never
 * touches the canvas.
 */
package chart

import android.content.Context
import android.graphics.Canvas
import android.module.cholesterol.db.Cholesterol
import com.github.mikephil.charting.charts.BarChart

/** Bars of the cholesterol chart; a highlighted bar reports its record to [onSelected]. */
internal class TrackerBarChartRenderer(
    private val context: Context,
    private val isRightAxis: Boolean,
    private val chart: BarChart,
    animator: wa.a_2,
    viewPortHandler: ib.h_2,
    private val onSelected: ChartClickHandler
) : hb.b(chart, animator, viewPortHandler) {

    override fun m(c: Canvas, indices: Array<cb.c_2>) {
        // Each step below ends without a callback on an empty array, a first item that is not a
        // Highlight, or a null lookup.
        if (indices.isEmpty()) return
        val high = indices[0] as? com.github.mikephil.charting.highlight.Highlight ?: return
        val set = chart.barData?.d(high.dataSetIndex) ?: return
        val entry = set.S(high.x, high.y) ?: return
        (entry.data as? Cholesterol)?.let(onSelected)
    }
}
