/*
 * Shows a small marker over the highlighted bar of the blood sugar chart. refreshContent fills it
 * from the entry's SyncRecord before it is drawn, and getOffset places it centred above the point.
 */
package tracker

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs2.SyncRecord
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import glucose.units.toStages

/** Over the selected bar: the blood sugar stage of its record. */
class TrackerMarker(context: Context, val chart: BarChart) : MarkerView(context, R.layout.custom_marker_view) {
    /**
     * requireViewById throws when custom_marker_view lacks the id, so a layout change fails at
     * construction.
     */
    private val statusTv: TextView = requireViewById(R.id.tv_content)
    private val containerCl: ConstraintLayout = requireViewById(R.id.cl_content)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val record = e.data as? SyncRecord
        // An entry without a SyncRecord hides the content instead of keeping the previous text.
        if (record == null) {
            containerCl.visibility = View.GONE
        } else {
            containerCl.visibility = View.VISIBLE
            statusTv.text = context.getString(record.toStages().stageName)
        }
        // The base call measures and lays out the marker, so it comes after the text and
        // visibility change.
        super.refreshContent(e, highlight)
    }

    /**
     * For width 120 and height 60 the offset is (-60, -60), which centres the marker on the point
     * and puts it fully above it.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
