/*
 * Builds a bar chart view by inflating a layout holding an MPAndroidChart BarChart and configuring
 * it in the constructor, with a StageMarkerView marker, a RoundedBarRenderer and an
 * XAxisLabelRenderer. The rtl flag picks one y axis for the whole setup: the right one in
 * right-to-left locales and the left one otherwise. That side's renderer, formatter, enabled state
 * and styling are all set to match. addEntry later appends x-axis labels into the renderer made
 * here, and setClickListener stores a record callback.
 */
package com.android.module.bp.views.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.chart2.AxisLabelEntry
import app.chart2.LayoutSelectionLambda
import app.chart2.RoundedBarRenderer
import tracker.TrackerGestureListener as ScanHistoryObserver
import app.chart2.StageMarkerView
import app.chart2.TrackerAxisFormatter
import app.chart2.WholeNumberFormatter
import app.chart2.WholeNumberLabelFormatter
import app.chart2.XAxisLabelRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import app.common.decodeString
import prefs.BPRecord
import app.support.ActivityUtils
import java.util.ArrayList

/**
 * Tracker Multi Bar Chart Layout
 */
class TrackerChartLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    /**
     * Multi Bar Chart
     */
    val chart: BarChart

    val pendingEntries: ArrayList<Long> = arrayListOf()

    /**
     * It represents whether the locale is left-to-right('ltr') or right-to-left('rtl').
     */
    val rtl: Boolean = ActivityUtils.isRtl(context)

    /**
     * Custom XAxis Renderer holding the axis label entries
     */
    lateinit var xAxisRenderer: XAxisLabelRenderer

    /**
     * Stored by setClickListener; nothing in init assigns it, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (item: BPRecord) -> Unit

    init {
        // With this layout as root, inflate attaches the inflated views to it and returns the root
        // itself, so the chart is looked up among this layout's children.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_tracker_chart, this)

        // The cast throws ClassCastException if the view with id bc_tracker is not a BarChart.
        chart = view.findViewById<View>(R.id.bc_tracker) as BarChart

        chart.legend.isEnabled = false
        chart.description = null
        chart.setNoDataText("")

        //setbackground grid drawable
        chart.setDrawGridBackground(true)
        chart.setGridBackgroundColor(Color.TRANSPARENT)

        //disable zoom when double tapped on the screen
        chart.setDoubleTapToZoomEnabled(false)
        //disable highlight values per drag
        chart.setHighlightPerDragEnabled(false)
        //disable scale on the screen
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false

        //Extra offsets
        chart.setExtraLeftOffset(0f)
        chart.setExtraTopOffset(30f)
        chart.setExtraRightOffset(0f)
        // This bottom offset is only provisional: the last step of init sets it to 8.
        chart.setExtraBottomOffset(0f)


        chart.setScaleEnabled(false)
        chart.w()
        chart.onChartGestureListener = ScanHistoryObserver()

        //Set Custom Marker for bars
        val markerView = StageMarkerView(context, this.chart)
        chart.marker = markerView


        //Modify BarChart Radius
        val animator = chart.animator
        val viewPortHandler = chart.viewPortHandler
        // The renderer shares the chart's animator and viewport handler and receives the same rtl
        // flag used for the axes.
        chart.setRenderer(
            RoundedBarRenderer(
                context,
                rtl,
                chart, animator, viewPortHandler, LayoutSelectionLambda(this)
            )
        )


        //The x axis renderer uses the transformer of the y axis side in use.
        xAxisRenderer = XAxisLabelRenderer(
            context,
            rtl,
            chart.viewPortHandler,
            chart.xAxis,
            chart.getTransformer(if (rtl) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
        )

        // addEntry writes into this same instance's labelEntries, which is why the renderer is
        // kept in a field after being installed.
        chart.setXAxisRenderer(xAxisRenderer)
        //Left y axis renderer in ltr mode, right y axis renderer in rtl mode.
        if (rtl) {

            val rendererRightYAxis = hb.m_2(
                chart.viewPortHandler, chart.axisRight, chart.getTransformer(YAxis.AxisDependency.RIGHT)
            )
            chart.rendererRightYAxis = rendererRightYAxis
        } else {
            val rendererLeftYAxis = hb.m_2(
                chart.viewPortHandler, chart.axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
            chart.rendererLeftYAxis = rendererLeftYAxis
        }


        /*Display Only NUmerical values on left/right Axis for both 'ltr' and 'rtl' mode*/
        if (rtl) {
            val valueFormatter =
                WholeNumberFormatter()
            chart.axisRight.valueFormatter = valueFormatter
        } else {
            chart.axisLeft.valueFormatter =
                WholeNumberLabelFormatter()
        }
        chart.xAxis.valueFormatter = TrackerAxisFormatter(this)


        //Enable the Axis based on the locale
        if (rtl) {

            // Exactly one y axis is enabled, chosen by the same rtl test used for its renderer and
            // formatter.
            chart.axisLeft.isEnabled = false
            chart.axisRight.isEnabled = true
        } else {

            chart.axisRight.isEnabled = false
            chart.axisLeft.isEnabled = true

        }


        // axis refers to the side enabled above, so the settings below style only the visible y
        // axis.
        val axis = if (rtl) chart.axisRight else chart.axisLeft
        /** Axis Config Setup */
        axis.h = context.getColor(R.color.black_30)
        axis.s = true
        axis.t = false
        axis.c(1.0f, 1.0f)
        axis.i(9)
        axis.g(140f)
        axis.h(60f)
        axis.i = ib.g.c(1.0f)
        // OUTSIDE_CHART places the y labels beyond the plot area, so the chart reserves space for
        // them when computing its offsets.
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        axis.G = true
        axis.a(14f)

        axis.typeface = q2.f.b(R.font.hindvadodara_regular, context)
        axis.textColor = context.getColor(R.color.black_50)


        /** XAxis Configuration **/
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.t = false
        xAxis.s = false
        xAxis.a(14f)
        xAxis.typeface = q2.f.b(R.font.hindvadodara_regular, context)
        xAxis.textColor = context.getColor(R.color.black_50)

        //Extra offset setup for axis
        chart.setExtraBottomOffset(8f)
    }

    /**
     * Wraps index and value in a new AxisLabelEntry and appends it to the x-axis renderer; each
     * call adds an entry, so repeating an index yields two entries for it.
     */
    fun addEntry(index:Int, value: String) {

        val axisLabelEntry = AxisLabelEntry(index)
        axisLabelEntry.label = value
        val labelColor =  context.getColor(R.color.black)
        val weekColor = context.getColor(R.color.black)

        xAxisRenderer.labelEntries.add(axisLabelEntry)
    }




    companion object {
        @JvmField
        val logTag: String = decodeString("","")
        @JvmField
        val defaultLabel: String = decodeString("","")
    }


    var timestamp: Long =0

    var value: Float = 0f

    var offset: Float = 0f

    /**
     * The JVM name keeps this function from clashing with the setter generated for the
     * clickListener property, which would otherwise have the same JVM signature.
     */
    @JvmName("setClickListenerFn")
    fun setClickListener(listener: (BPRecord) -> Unit) {
        clickListener = listener
    }
}
