/*
 * MPAndroidChart calls refreshContent for each highlight. That call shows the level description of
 * the entry's Cholesterol, or hides the box when the entry holds none, and getOffset sets where
 * the view is drawn.
 */
package chart

import android.content.Context
import android.module.cholesterol.db.Cholesterol
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import calc.level
import cholesterol.CholesterolLevels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/** Over the selected bar of the cholesterol chart: the level of its record. */
class ChartMarker(context: Context, val chart: BarChart) : MarkerView(context, R.layout.custom_marker_view) {

    private val statusTv: TextView = requireViewById(R.id.tv_content)
    private val containerCl: ConstraintLayout = requireViewById(R.id.cl_content)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Data of any other type, or none, gives null and hides the box.
        val record = e.data as? Cholesterol
        if (record == null) {
            containerCl.visibility = View.GONE
        } else {
            containerCl.visibility = View.VISIBLE
            statusTv.text = CholesterolLevels.getTypeDescription(record.level(), context)
        }
        // Runs last because MarkerView measures and lays itself out here, so the size fits the
        // text just set.
        super.refreshContent(e, highlight)
    }

    /**
     * Centres the box on the point with its bottom edge on it: a 120 by 40 view spans x−60 to x+60
     * and y−40 to y.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
