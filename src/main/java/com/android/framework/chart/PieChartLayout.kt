/*
 * Hosts an inflated pie chart that has a hole, a custom touch listener and a custom label
 * renderer, and fills it from a list of labelled, coloured counts. setPieData builds a custom
 * legend and one slice for each entry with a positive count, keeping legend entries and slice
 * colours in the same order. It then sets the new data and redraws.
 */
package com.android.framework.chart

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.q_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import app.chart.PieChartData
import app.chart.PieChartLabelRenderer
import app.chart.PieChartTapListener
import app.chart2.WholeNumberFormatter
import app.dispatch2.FontLoader
import locale.AppLocale

class PieChartLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0){
    val pieChart: PieChart
    init {
        // Inflated without attaching, so the root can be added explicitly and cast to PieChart;
        // the layout's root must be a PieChart or the cast throws.
        LayoutInflater.from(context).inflate(R.layout.layout_pie_chart, this, false).run {
            addView(this)
            pieChart = this as PieChart
            pieChart.apply {
                setNoDataText("")
                description.isEnabled = false
                setDrawEntryLabels(true)
                setDrawMarkers(false)
                setDrawHoleEnabled(true)
                setDrawSlicesUnderHole(false)
                setDrawRoundedSlices(false)
                val holeSize = 48f
                // The hole and the transparent circle share one radius, so no translucent ring
                // shows around the hole.
                holeRadius = holeSize
                transparentCircleRadius = holeSize
                setExtraOffsets(9f, 0f, 12f, 0f)
                setOnTouchListener(PieChartTapListener(this))
                setRenderer(PieChartLabelRenderer(context, this, animator, viewPortHandler))
            }
        }
    }
    internal fun setPieData(context: Activity, pieDataList: List<PieChartData>) {
        pieChart.apply {
            legend.apply {
                val widthPx = Resources.getSystem().displayMetrics.widthPixels
                // Uses slightly smaller legend text on screens 480 px wide or narrower when the
                // locale check passes.
                textSize = if (widthPx <= 480 && q_2.e0(AppLocale.excluded.locale)) 17f else 18f
                formSize = 12f
                xEntrySpace = 16f
                yEntrySpace = 0f
                stackSpace = -16f
                typeface = FontLoader.getFont(R.font.hindvadodara_regular, this@PieChartLayout.context)
                formToTextSpace = 4f
                isEnabled = true
                isWordWrapEnabled = true
                form = Legend.LegendForm.CIRCLE
                // Entries with zero or negative counts are left out here and in the data set
                // below, so legend entries and slices stay paired.
                setCustom(pieDataList.filter { it.count > 0 }.map {
                    LegendEntry().apply {
                        label = it.label
                        formColor = it.color
                    }
                })
            }
            val pieDataSet = PieDataSet(ArrayList<PieEntry>(), null).apply {
                val colorList = ArrayList<Int>()
                for (pie in pieDataList.filter { it.count > 0 }) {
                    addEntry(PieEntry(pie.count.toFloat(), pie.label))
                    colorList.add(pie.color)
                }
                colors = colorList
                valueFormatter = WholeNumberFormatter()
                // Uses larger value text when the smallest screen width is at least 600 dp.
                valueTextSize = if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) 25f else 20f
                valueTextColor = Color.BLACK
                valueTypeface = FontLoader.getFont(R.font.hindvadodara_bold, context)
                setDrawValues(true)
                setDrawIcons(false)
            }
            h()
            setData(PieData(pieDataSet))
            invalidate()
            // Deferred to the view's message queue, so the layout pass runs after the new data has
            // been set.
            post { this@PieChartLayout.requestLayout() }
        }
    }
}
