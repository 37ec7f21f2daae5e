/*
 * Marker for the weight chart. On each highlight it stores the entry's x, sets the text from
 * MarkerCallback and places itself centred above the point.
 */
package bmi.chart

import android.content.Context
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/** Over the selected point of the weight chart: its value; remembers the x of that point. */
class WeightMarkerView(context: Context, private val textOf: MarkerCallback) :
    MarkerView(context, R.layout.custom_marker_view) {

    /**
     * requireViewById throws at construction if custom_marker_view has no tv_content.
     */
    private val valueTv: TextView = requireViewById(R.id.tv_content)
    /**
     * -1 until the first point is shown.
     */
    var lastEntryX: Float = -1f

    override fun refreshContent(e: Entry, highlight: Highlight) {
        lastEntryX = e.x
        valueTv.text = textOf(e)
        super.refreshContent(e, highlight)
    }

    /**
     * An offset of minus half the width and minus the full height puts the marker's bottom centre
     * on the point.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
