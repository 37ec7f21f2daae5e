/*
 * Builds and refreshes a heart-rate bar chart from HeartRateInfo records, placing bars on ordered
 * slots rather than on a real time scale. refreshData launches a main-thread coroutine that takes
 * refreshLock and calls buildChartData, which rebuilds timeSlots, the year limit lines and the Y
 * bounds. The coroutine then sets the data, stretches the viewport in proportion to the slot count
 * and highlights the slot held in highlight. The layout direction, read once at construction,
 * picks the visible Y axis, the order records are walked in and where year labels fall.
 * deleteRecord marks a record deleted after a confirmation popup and then calls the onDeleted
 * callback.
 */
package com.android.module.heartrate.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.a_2
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import chartui.ChartGestureListener
import chartui.ChartMarker
import chartui.CustomBarRenderer
import chartui.CustomXAxisRenderer
import chartui.HighlightCallback
import chartui.LeftAxisFormatter
import chartui.LimitLineEntry
import chartui.RightAxisFormatter
import chartui.XAxisFormatter
import com.android.module.heartrate.db.HeartRateInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Utils
import app.dispatch2.FontLoader.Companion.loadFont
import app.telemetry.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import helpers.LayoutDirUtils
import dates.yearOf

class TrackerChartLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * One entry per X slot, where a bar's x value is its index here; 0L marks a spacer slot and
     * any other value is a record's recordTime.
     */
    val timeSlots = ArrayList<Long>()
    /**
     * recordTime of the record placed last during buildChartData; reset to 0 at the start of each
     * build, where 0 means no record placed yet.
     */
    private var previousTime: Long = 0
    /**
     * Serialises refreshes so two launched coroutines never rebuild timeSlots and the limit lines
     * at the same time.
     */
    private val refreshLock = Mutex()

    var selectedHighlightListener: ((HeartRateInfo) -> Unit)? = null
    var selectedEntry: Entry? = null
    /**
     * Fixed for the view's lifetime, so a direction change needs a new view.
     */
    private val isRightAxis = LayoutDirUtils.isRtl(context)
    private lateinit var xAxisRenderer: CustomXAxisRenderer

    /**
     * Inflating with this as the root attaches the layout to this FrameLayout; the !! throws if
     * bc_tracker is missing.
     */
    private val chart: BarChart = run {
        LayoutInflater.from(context).inflate(R.layout.layout_hr_trends_chart, this)
            .findViewById<BarChart>(R.id.bc_tracker)!!
    }

    /**
     * X slot to highlight after a refresh; 0f means none, which works because slot 0 is always a
     * spacer.
     */
    var highlight: Float = 0f

    companion object {
        private val heartRateLabel: String = AppHelper.decodeString("", "")
        private val spacerLabel: String = AppHelper.decodeString("", "")
    }

    init {
        chart.run {
            legend.isEnabled = false
            description = null
            setNoDataText("")
            setDrawGridBackground(true)
            setGridBackgroundColor(Color.TRANSPARENT)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setScaleEnabled(false)
            setExtraOffsets(0f, 30f, 0f, 0f)
            w()
            onChartGestureListener = ChartGestureListener()
            marker = ChartMarker(context, chart)

            this.renderer = CustomBarRenderer(
                this@TrackerChartLayout.context,
                isRightAxis,
                this,
                this.animator,
                this.viewPortHandler, HighlightCallback(this@TrackerChartLayout)
            )
            // Kept in a field because buildChartData and addLabel fill its limitLines; it is
            // assigned here in init, before any refresh can read it.
            xAxisRenderer = CustomXAxisRenderer(
                this@TrackerChartLayout.context,
                isRightAxis,
                viewPortHandler,
                xAxis,
                getTransformer(if (isRightAxis) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
            )
            setXAxisRenderer(xAxisRenderer)

            if (isRightAxis) {
                setRendererRightYAxis(
                    YAxisRenderer(
                        viewPortHandler,
                        axisRight,
                        getTransformer(YAxis.AxisDependency.RIGHT)
                    )
                )
            } else {
                setRendererLeftYAxis(
                    YAxisRenderer(
                        viewPortHandler,
                        axisLeft,
                        getTransformer(YAxis.AxisDependency.LEFT)
                    )
                )
            }

            if (isRightAxis) {
                axisRight.valueFormatter = RightAxisFormatter()
            } else {
                axisLeft.valueFormatter = LeftAxisFormatter()
            }

            xAxis.valueFormatter = XAxisFormatter(this@TrackerChartLayout)

            // Only the axis matching the text direction is enabled, and every later axis setting
            // targets that one.
            val activeAxis = if (isRightAxis) {
                axisLeft.isEnabled = false
                axisRight.isEnabled = true
                axisRight
            } else {
                axisRight.isEnabled = false
                axisLeft.isEnabled = true
                axisLeft
            }

            activeAxis.apply {
                h = ContextCompat.getColor(context, R.color.black_30)
                s = true
                t = false
                c(10f, 10f)
                i(6)
                // Starting range only; each buildChartData replaces both bounds from the records.
                axisMaximum = 220f
                axisMinimum = 40f
                i = Utils.convertDpToPixel(1f)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                G = true
                textSize = 14f
                typeface = loadFont(R.font.hindvadodara_regular, context)
                this.textColor = ContextCompat.getColor(context, R.color.black_50)
            }

            xAxis.run {
                position = XAxis.XAxisPosition.BOTH_SIDED
                t = false
                s = false
                textSize = 14f
                typeface = loadFont(R.font.hindvadodara_regular, context)
                textColor = ContextCompat.getColor(context, R.color.black_50)
            }

            extraBottomOffset = 8f
        }
    }

    /**
     * Rebuilds all slot state from scratch and returns two data sets: the record bars, and a
     * spacer set holding an empty BarEntry at every slot index, including the record slots.
     * highlight is set as a side effect.
     */
    private fun buildChartData(isLatest: Boolean, records: List<HeartRateInfo>): BarData? {
        previousTime = 0
        timeSlots.clear()
        xAxisRenderer.limitLines.clear()
        val entryList = ArrayList<BarEntry>()
        // add 3 leading spacer slots
        for (i in 0 until 3) {
            // Three leading spacers take slots 0, 1 and 2.
            timeSlots.add(0L)
            entryList.add(BarEntry(timeSlots.size.toFloat() - 1f))
        }
        val data = BarData().apply {
            barWidth = 0.457f
        }
        val entry = ArrayList<BarEntry>()
        // In RTL the records are walked in the given order, otherwise in reverse.
        val sortedList = if (isRightAxis) records else records.asReversed()
        var latestEntryTime: Long = 0


        var maxBpm = Int.MIN_VALUE
        var minBpm = Int.MAX_VALUE

        for (it in sortedList) {
            // sDay becomes the last existing slot value that gives the same a_2.r result as this
            // record, or a_2.r of the record time when none does.
            var sDay = a_2.r(it.recordTime)
            sDay = timeSlots.findLast { slot ->
                a_2.r(slot) == sDay // Compare only dates (ignoring time)
            } ?: sDay
            val index = timeSlots.indexOfLast { slot -> slot == sDay }.takeIf { timeIndex -> timeIndex != -1 }
            var localIndex: Int
            // Records with no matching slot go right after the previous record. Example: from
            // [0,0,0], the first record gets localIndex 1 and lands at slot 2, giving [0,0,t1,0].
            // The next gets lastIndexOf(t1) = 2 and lands at slot 3, giving [0,0,t1,t2,0], so the
            // last spacer stays last.
            if(index == null && previousTime == 0L) {
                localIndex = 1
            } else if(index == null) {
                localIndex = timeSlots.lastIndexOf(previousTime)
            } else {
                // A matching slot puts the record directly after it.
                localIndex = index
            }

            val finalIndex = localIndex + 1
            // RTL labels the year being left at the previous record's slot when the year changes,
            // plus the final record's year. LTR labels the new year at the current record's slot
            // instead.
            if (isRightAxis) {
                if (previousTime != 0L && previousTime.yearOf() != it.recordTime.yearOf()) {
                    addLabel(localIndex, previousTime.yearOf().toString())
                }
                if (it == sortedList.last()) {
                    addLabel(finalIndex, it.recordTime.yearOf().toString())
                }
            } else {
                // check year change from previous to current
                if (previousTime.yearOf() != it.recordTime.yearOf()) {
                    addLabel(finalIndex, it.recordTime.yearOf().toString())
                }
            }
            // Inserting shifts every later slot up by one.
            timeSlots.add(finalIndex, it.recordTime)
            // index of blank placeholder slot
            entryList.add(BarEntry(finalIndex.toFloat()))
            entry.add(BarEntry(finalIndex.toFloat(), it.bpm.toFloat(), it))

            if (maxBpm < it.bpm)
                maxBpm = it.bpm

            if (minBpm > it.bpm)
                minBpm = it.bpm

            previousTime = it.recordTime

            // With isLatest, the slot of the newest recordTime wins in both directions. Otherwise
            // RTL always uses slot 1, and LTR keeps the slot of the last record walked.
            if (isRightAxis) {
                if (!isLatest) {
                    highlight = 1f
                } else {
                    if (latestEntryTime < it.recordTime) {
                        latestEntryTime = it.recordTime
                        highlight = finalIndex.toFloat()
                    }
                }
            } else {
                if (!isLatest) {
                    highlight = finalIndex.toFloat()
                } else {
                    if (latestEntryTime < it.recordTime) {
                        latestEntryTime = it.recordTime
                        highlight = finalIndex.toFloat()
                    }
                }
            }
        }

        // y-max set
        val max =  if(maxBpm % 10 == 0) maxBpm + 10 else maxBpm + (20 - (maxBpm % 10))
        // y-min set
        val min =  if(40 >= minBpm) if(minBpm % 10 == 0) minBpm - 10 else (minBpm - (minBpm % 10)) else 40
        // Example bounds from the lines above: maxBpm 87 gives 87 + (20 - 7) = 100, and maxBpm 90
        // gives 100. minBpm 35 gives 30, minBpm 40 gives 30, and any minBpm above 40 keeps 40.
        if(isRightAxis) {
            chart.axisRight.axisMaximum = max.toFloat()
            chart.axisRight.axisMinimum = min.toFloat()
        } else {
            chart.axisLeft.axisMaximum = max.toFloat()
            chart.axisLeft.axisMinimum = min.toFloat()
        }

        // insert 2 spacer slots before the last slot
        for (i in 0 until 2) {
            // Each pass inserts a spacer just before the final slot and adds a spacer entry at the
            // new last index. With 3 + n slots, entries land at 3 + n and 4 + n.
            timeSlots.add(timeSlots.size - 1, 0L)
            entryList.add(BarEntry(timeSlots.size - 1f))
        }

        // Record bars carry the HeartRateInfo as entry data, which the spacer entries do not.
        val barDataEntry = BarDataSet(entry, heartRateLabel)
        val barDataEntryEmpty = BarDataSet(entryList, spacerLabel)

        barDataEntry.run {
            this.valueTypeface = loadFont(R.font.hindvadodara_bold, context)
            F0(Color.BLACK)
            valueTextSize = 20f
        }

        data.addDataSet(barDataEntry)
        data.addDataSet(barDataEntryEmpty)
        return data
    }

    /**
     * Returns before the chart changes, because the rebuild runs in a launched coroutine. With
     * keepHighlight, a non-zero highlight from before the rebuild overrides the one buildChartData
     * picks.
     */
    fun refreshData(
        isLatest: Boolean,
        records: List<HeartRateInfo>?,
        keepHighlight: Boolean = false
    ) {
        // A null list clears the highlight and leaves the slot state and limit lines untouched.
        if (records == null) {
            highlight = 0f
            chart.h()
            return
        }
        try {
            GlobalScope.launch(Dispatchers.Main) {
                // Held until the finally block, so a later refresh waits until this one has both
                // built and applied its data.
                refreshLock.lock()
                try {
                    val previousHighlight = highlight
                    val data = buildChartData(isLatest, records)
                    if (keepHighlight && previousHighlight != 0f) {
                        highlight = previousHighlight
                    }
                    withContext(Dispatchers.Main) {
                        if (data == null) {
                            heartRateLabel
                        } else {
                            chart.run {
                                h()
                                this.data = data
                                setMaxVisibleValueCount(8)
                                y()
                            }

                            // Calculate the matrix for scaling
                            val matrix = Matrix()
                            // Zooms X so that about 16 slots fill the width. For example, 24 slots
                            // give a scale of 1.5, and fewer than 16 slots give a scale below 1.
                            var scale = timeSlots.size / (10f + 6f)
                            matrix.postScale(scale, 1f)
                            chart.viewPortHandler.refresh(matrix, chart, false)

                            // Skipped when highlight is 0f, meaning no slot was chosen.
                            if (highlight != 0f)
                                chart.v(
                                    highlight, if (isRightAxis)
                                        YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT
                                ).apply {
                                    chart.m(highlight)
                                }
                        }
                    }
                } finally {
                    refreshLock.unlock()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Adds a black year label at slot index; buildChartData clears these labels before each build.
     */
    private fun addLabel(index: Int, label: String) {
        val limitLine = LimitLineEntry(index)
        limitLine.text = label
        limitLine.textColor = Color.BLACK
        limitLine.lineColor = Color.BLACK
        xAxisRenderer.limitLines.add(limitLine)
    }

    /**
     * Receives a function, so the callback is handed something to call back.
     */
    private var onDeleted: ((() -> Unit) -> Unit)? = null

    /** [callback] runs once a record is deleted from the chart (it is handed a no-op to call back). */
    fun setOnDeleted(callback: (() -> Unit) -> Unit) {
        onDeleted = callback
    }

    /** Asks whether to delete [info] (the selected bar's record); once confirmed it is marked deleted and onDeleted runs. */
    fun deleteRecord(info: HeartRateInfo) {
        val pop = com.android.framework.widget.DeletePop(context)
        // Nothing changes until the popup confirms. The record is then flagged deleted and stamped
        // with a fresh updateTime through the DAO instead of being removed, and the chart is not
        // rebuilt here.
        pop.confirmAction = {
            info.isDeleted = true
            info.updateTime = System.currentTimeMillis()
            heartrate.db.access.HeartRateDbHolder.getDao().update(info)
            onDeleted?.invoke {}
        }
        pop.showPop()
    }
}
