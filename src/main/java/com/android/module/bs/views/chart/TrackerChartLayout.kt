/*
 * Hosts a BarChart inflated from a layout and configures it once, in init, for a layout direction
 * read at construction. Custom bar, X-axis and Y-axis renderers replace the defaults. The X
 * renderer and the visible Y axis share the transformer of the side chosen by isRtl (right when
 * RTL, left otherwise), so the labels line up with that axis. Zoom, scaling and drag highlighting
 * are switched off. After construction, addBar feeds label entries into the stored X-axis
 * renderer, and a click listener for SyncRecord values can be attached.
 */
package com.android.module.bs.views.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.dispatch2.FontLoader
import app.prefs2.SyncRecord
import app.support.ActivityUtils
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import tracker.TimeRangeSelectedLambda
import tracker.TrackerAxisFormatter
import tracker.TrackerBarEntry
import tracker.TrackerBarRenderer
import tracker.TrackerGestureListener
import tracker.TrackerMarker
import tracker.TrackerRendererCallback
import tracker.TrackerXAxisRenderer

class TrackerChartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    
    companion object {
        // 解码字符串
        @JvmField
        val firstText = AppHelper.decodeString("", "")
        @JvmField
        val secondText = AppHelper.decodeString("", "")
    }
    
    val chart: BarChart
    /**
     * Assigned in init before construction ends; addBar appends its label entries here, so every
     * instance has it set.
     */
    lateinit var xAxisRenderer: TrackerXAxisRenderer
    val entries: ArrayList<Long> = ArrayList()
    var lastDate: Long = 0L
    var barOffset: Float = 0f
    
    @JvmField
    var clickListener: ((SyncRecord) -> Unit)? = null
    
    /**
     * Read once, so later direction changes don't re-pick the axis side that init configured.
     */
    val isRtl: Boolean = ActivityUtils.isRtl(context)
    var scale: Float = 0f
    var elapsed: Long = 0L
    
    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout here, which the findViewById below
        // depends on.
        layoutInflater.inflate(R.layout.layout_tracker_chart, this)
        
        chart = findViewById(R.id.bc_tracker)
        
        // 图表基础设置
        chart.legend.a = false
        
        chart.description = null
        chart.setNoDataText("")
        chart.setDrawGridBackground(true)
        // Color 0 is fully transparent, so the grid background paints nothing visible.
        chart.setGridBackgroundColor(0)
        
        // 关闭缩放与拖动高亮
        chart.setDoubleTapToZoomEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setScaleEnabled(false)
        chart.w()
        chart.setOnChartGestureListener(TrackerGestureListener())
        
        val marker = TrackerMarker(context, chart)
        chart.marker = marker
        
        // 柱状图渲染器
        val renderer = TrackerBarRenderer(
            context,
            isRtl,
            chart,
            chart.animator,
            chart.viewPortHandler,
            TrackerRendererCallback(this)
        )
        // The callback wraps this layout so the renderer can reach it.
        chart.setRenderer(renderer)
        
        // X 轴渲染器，RTL 时依赖右侧 Y 轴
        val viewPortHandler = chart.viewPortHandler
        val xAxis = chart.xAxis
        // RTL puts the only visible Y axis on the right, so the X renderer uses that side's
        // transformer to map values to pixels.
        val dependency = if (isRtl) {
            YAxis.AxisDependency.RIGHT
        } else {
            YAxis.AxisDependency.LEFT
        }
        val transformer = chart.a(dependency)
        xAxisRenderer = TrackerXAxisRenderer(context, isRtl, viewPortHandler, xAxis, transformer)
        chart.setXAxisRenderer(xAxisRenderer)
        
        // Y 轴渲染器
        if (isRtl) {
            val rightRenderer = hb.m_2(
                chart.viewPortHandler,
                chart.axisRight,
                chart.a(YAxis.AxisDependency.RIGHT)
            )
            chart.setRendererRightYAxis(rightRenderer)
        } else {
            val leftRenderer = hb.m_2(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.a(YAxis.AxisDependency.LEFT)
            )
            chart.setRendererLeftYAxis(leftRenderer)
        }
        
        chart.xAxis.g_3 = TimeRangeSelectedLambda(this)
        
        // 只启用一侧的 Y 轴
        val primaryAxis = if (isRtl) {
            chart.axisLeft.a = false
            chart.axisRight.a = true
            chart.axisRight
        } else {
            chart.axisRight.a = false
            chart.axisLeft.a = true
            chart.axisLeft
        }
        
        primaryAxis.g_3 = TrackerAxisFormatter()
        
        // Y 轴样式
        val yAxis = if (isRtl) {
            chart.axisLeft.a = false
            chart.axisRight.a = true
            chart.axisRight
        } else {
            chart.axisRight.a = false
            chart.axisLeft.a = true
            chart.axisLeft
        }
        yAxis.h = o2.a_2.d_2.a(context, R.color.black_50)
        yAxis.s = true
        yAxis.t = false
        yAxis.c(1f, 1f)
        yAxis.i(9)
        yAxis.g(160f)
        yAxis.h(60f)
        yAxis.i = ib.g.c(1f)
        yAxis.J = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.G = true
        yAxis.a(14f)
        
        val customFont = FontLoader.loadFont(R.font.hindvadodara_regular, context)
        yAxis.d = customFont
        yAxis.f = o2.a_2.d_2.a(context, R.color.black)
        
        // X 轴样式
        xAxis.I = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.t = false
        xAxis.s = false
        xAxis.a(14f)
        
        val customFont2 = FontLoader.loadFont(R.font.hindvadodara_regular, context)
        xAxis.d = customFont2
        xAxis.f = o2.a_2.d_2.a(context, R.color.black)
        
        // MPAndroidChart treats these offsets as dp; they leave room above and below the plot for
        // the X labels drawn on both sides.
        chart.extraBottomOffset = 8f
        chart.extraTopOffset = 8f
    }
    
    /**
     * Only adds a label entry to the X-axis renderer, in call order, with index passed to the
     * entry; the chart's data is not changed.
     */
    fun addBar(index: Int, value: String) {
        val entry = TrackerBarEntry(index)
        entry.b = value
        
        val selectedColor = o2.a_2.d_2.a(context, R.color.picker_divide)
        val unselectedColor = o2.a_2.d_2.a(context, R.color.black)
        
        xAxisRenderer.labels.add(entry)
    }
    
    /**
     * Replaces any earlier listener; the field is also public, so it can be assigned directly.
     */
    fun setClickListener(listener: (SyncRecord) -> Unit) {
        clickListener = listener
    }
}
