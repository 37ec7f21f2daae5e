/*
 * Builds a bar chart view by inflating a layout and setting up its BarChart for a fixed display
 * that cannot be zoomed, with a custom bar renderer, a marker, a gesture listener and an X-axis
 * renderer that carries labels. The layout direction, read at construction, decides which side
 * holds the Y axis. In right-to-left mode the right axis gets the custom renderer, formatter and
 * styling and the left axis is disabled, and the reverse otherwise. addLabel feeds the X-axis
 * renderer created during initialization. The layout also stores a selected id, a maximum value
 * and a click callback, and the click handler and X formatter receive this layout as their
 * reference.
 */
package android.module.cholesterol.views.chart

import android.content.Context
import android.graphics.Color
import android.module.cholesterol.db.Cholesterol
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import chartui.LeftAxisFormatter as AxisFormatter
import app.chart2.AxisLabelEntry
import chart.ChartClickHandler
import chartui.ChartGestureListener
import chart.ChartMarker
import app.chart2.XAxisLabelRenderer as DoubleXLabelAxisRenderer
import chart.TrackerBarChartRenderer
import chart.XAxisFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import hb.m_2
import app.support.ActivityUtils

internal class TrackerChartLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * This is declared before chart, so it is already set when chart's initializer reads it.
     * Kotlin runs property initializers in declaration order, so moving it below chart would make
     * the chart setup see false.
     */
    val isRtl = ActivityUtils.isRtl(context)

    val labelEntries = ArrayList<Long>()
    /**
     * This is assigned only inside chart's initializer, so xAxisRenderer and addLabel rely on that
     * initializer having run; reading the field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDoubleXLabelAxisRenderer: DoubleXLabelAxisRenderer

    val xAxisRenderer: DoubleXLabelAxisRenderer
        get() = mDoubleXLabelAxisRenderer

    /**
     * The layout is inflated with attachToRoot true, so it is already added to this FrameLayout
     * and the BarChart is looked up inside it; requireViewById throws if the id is missing.
     */
    val chart =
        LayoutInflater.from(context).inflate(R.layout.layout_tracker_chart, this, true).run {
            requireViewById<BarChart>(R.id.bc_tracker)
        }.apply {
            //data description
            val legend = this.legend
            legend.isEnabled = false
            description = null
            setNoDataText("")
            setDrawGridBackground(true)
            setGridBackgroundColor(Color.TRANSPARENT)

            // Double-tap zoom and drag highlighting are off, and X, Y and pinch scaling are
            // disabled below, so user gestures cannot change the visible range.
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false

            // scaling
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setScaleEnabled(false)
            w()

            setOnChartGestureListener(ChartGestureListener())

            // marker and renderers
            val marker = ChartMarker(context, this)
            this.setMarker(marker)

            // The click handler receives this layout rather than the chart, which gives it access
            // to the fields declared after chart.
            this.renderer = TrackerBarChartRenderer(context, isRtl, this, animator, viewPortHandler, ChartClickHandler(this@TrackerChartLayout))

            // The transformer follows the side where the Y axis is shown: left in left-to-right
            // mode and right in right-to-left mode.
            mDoubleXLabelAxisRenderer = DoubleXLabelAxisRenderer(
                context, isRtl,
                viewPortHandler, xAxis, getTransformer(if (isRtl) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
            )

            this.setXAxisRenderer(mDoubleXLabelAxisRenderer)
            if (isRtl) {
                setRendererRightYAxis(
                    m_2(
                        viewPortHandler,
                        axisRight,
                        getTransformer(YAxis.AxisDependency.RIGHT)
                    )
                )
            } else {
                setRendererLeftYAxis(
                    m_2(
                        viewPortHandler,
                        axisLeft,
                        getTransformer(YAxis.AxisDependency.LEFT)
                    )
                )
            }

            // Like the click handler, the formatter is handed this layout rather than the chart.
            xAxis.valueFormatter = XAxisFormatter(this@TrackerChartLayout)

            // The if expression both enables one Y axis and returns it, so the formatter is set
            // only on the visible side.
            if (isRtl) {
                axisLeft.isEnabled = false
                axisRight.isEnabled = true
                axisRight
            } else {
                axisRight.isEnabled = false
                axisLeft.isEnabled = true
                axisLeft
            }.valueFormatter = AxisFormatter()


            // This repeats the same side selection and returns that axis for styling; keep both
            // branches in step with the block above, or the styling and the formatter will land on
            // different axes.
            if (isRtl) {
                axisLeft.isEnabled = false
                axisRight.isEnabled = true
                axisRight
            } else {
                axisRight.isEnabled = false
                axisLeft.isEnabled = true
                axisLeft
            }.apply {
                this.h = ContextCompat.getColor(context, R.color.black_50)

                this.s = true
                this.t = false
                this.c(1F, 1F)

                this.i(9)
                this.g(160F)
                this.h(0F)
                this.i = ib.g.c(1F)

                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                this.G = true

                this.a(14F)
                this.typeface = q2.f.b(R.font.hindvadodara_regular, context)
                this.f = ContextCompat.getColor(context, R.color.black)
            }


            xAxis.apply {
                position = XAxis.XAxisPosition.BOTH_SIDED
                this.t = false
                this.s = false

                this.a(14F)
                this.typeface = q2.f.b(R.font.hindvadodara_regular, context)
                this.f = ContextCompat.getColor(context, R.color.black)
            }

            // The extra 8 offset at top and bottom leaves room for the labels, since the X axis is
            // positioned on both sides.
            setExtraBottomOffset(8F)
            setExtraTopOffset(8F)
        }

    /**
     * Appends one entry to the X-axis renderer's label list. Nothing here clears or deduplicates
     * the list, so two calls with the same value add two entries.
     */
    fun addLabel(value: Int, label: String?) {
        mDoubleXLabelAxisRenderer.labelEntries.add(
            AxisLabelEntry(value).apply {
                this.label = label
                ContextCompat.getColor(context, R.color.black)
            }
        )
    }

    var selectedId = 0L
    var maxValue = 0F
    var clickListener: ((Cholesterol) -> Unit)? = null

    /**
     * The JVM name is changed because the var clickListener already generates a setClickListener
     * setter with the same JVM signature; without the rename the class would not compile.
     */
    @JvmName("setClickListenerFn")
    fun setClickListener(listener: (e: Cholesterol) -> Unit) {
        clickListener = listener
    }
}
