/*
 * Shows a marker over a highlighted stacked bar, labelled with the blood-pressure stage found from
 * the bar's segments. Entries without stacked values hide the label. The marker is centred above
 * the point.
 */
package app.chart2

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import com.android.module.bp.data.Stages
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class StageMarkerView(
    context: Context, val chart: BarChart
) : MarkerView(context, R.layout.custom_marker_view) {

    val stageTv: TextView = requireViewById(R.id.tv_content)
    val containerCl: ConstraintLayout = requireViewById(R.id.cl_content)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val barEntry = e as BarEntry
        val yVals = barEntry.yVals
        // Entries without stacked values hide the container, but they still go on to the
        // superclass refresh.
        if (yVals == null || yVals.size <= 0) {
            containerCl.visibility = View.GONE
        } else {
            containerCl.visibility = View.VISIBLE
            val systolic = yVals[0]
            // The upper value is the top of the stack: the base plus the second segment. For
            // example, [80, 40] gives 80 and 120, looked up as (120, 80).
            val diastolic = systolic + yVals[1]
            stageTv.text = context.getString(Stages.getStageForReading(diastolic.toInt(), systolic.toInt()).stageName)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        val textSize = chart.renderer.f_3.textSize
        // Centres the marker horizontally and lifts it above the point by its own height plus 1.5
        // times the text size of the renderer's f_3 paint.
        return MPPointF(-(width / 2f), -height - textSize * 1.5f)
    }
}
