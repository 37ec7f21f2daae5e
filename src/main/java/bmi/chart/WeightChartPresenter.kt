/*
 * Draws weight or BMI records as a line chart with one x slot per day, week or month. updateChart
 * is the entry point. It sorts the records by time and widens the date range to a padded span of
 * whole months. It then walks that span to build per-slot timestamps, short labels and axis
 * labels, maps each record to its slot index, and styles the data sets and axes before scrolling
 * to a chosen entry. Between calls the presenter keeps dayEntries and allDaysAligned, and it reads
 * the marker's lastEntryX against the previous timestamps list, so one refresh steers how the next
 * one scrolls.
 */
package bmi.chart

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import androidx.appcompat.widget.k1_2
import androidx.compose.foundation.gestures.w0_2
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bmi.chart.WeightChartDateType
import com.android.module.bmi.db.BMIDataBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import common.CalendarHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * BMI 图表数据处理。
 * 负责 MPAndroidChart 的数据填充、X轴日期标签、Y轴配置、MarkerView 回调。
 */
class WeightChartPresenter(
    activity: Activity,
    val chart: LineChart,
    val showWeight: Boolean
) {
    val context: Context = activity
    /**
     * All four colours come from the same resource; labelColor and textColor are given to each
     * AxisLabel as its bold and normal colour.
     */
    val axisLineColor = activity.resources.getColor(R.color.black_50)
    val gridColor = activity.resources.getColor(R.color.black_50)
    val labelColor = activity.resources.getColor(R.color.black_50)
    val textColor = activity.resources.getColor(R.color.black_50)


    /**
     * Records sorted by recordTime; refilled only when dateType is DATE_DAY, otherwise the
     * previous contents are reused.
     */
    val records = ArrayList<BMIDataBean>()
    /**
     * One Entry per record: x is the slot index counted from rangeStart, y is weight or BMI, and
     * data is the bean itself.
     */
    val chartEntries = ArrayList<Entry>()
    /**
     * Copy of chartEntries from the previous day-mode refresh, compared by findHighlightIndex to
     * find where the data changed.
     */
    val dayEntries = ArrayList<Entry>()
    /**
     * One Entry at y = 0 for every slot, so its size equals the slot count.
     */
    val zeroEntries = ArrayList<Entry>()
    /**
     * Short per-slot labels (day of month, day of month of the week's first day, or month number
     * 1–12); the size of this list sets the zoom factor.
     */
    val xLabels = ArrayList<String>()
    /**
     * Start millis of each slot, indexed by slot x; updateChart reads the previous list through
     * the marker's lastEntryX before rebuilding it.
     */
    val timestamps = ArrayList<Long>()
    val dateType: WeightChartDateType = WeightChartDateType.DATE_DAY
    /**
     * rangeStart and rangeEnd bound the slot walk; after padding both sit on the first day of a
     * month, and rangeEnd is exclusive.
     */
    var rangeStart = 0L
    var rangeEnd = 0L
    /**
     * Largest record time seen so far; the shown code only ever raises it.
     */
    var maxRecordTime = 0L
    var minValue = 0f
    var maxValue = 0f
    /**
     * Scratch calendar shared by resetDefaultRange and the padding steps in updateChart; each use
     * sets timeInMillis first.
     */
    val calendar: Calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone(AppHelper.decodeString("", ""))
    }
    /**
     * Its labels list is cleared and rebuilt on each update, then copied into gestureHelper.
     */
    val xAxisRenderer = DateAxisRenderer(w0_2.r(), chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT))

    /**
     * True plots kilograms, false plots pounds; overwritten by every updateChart call before
     * convertWeight runs.
     */
    var metric = true
    /**
     * Cleared by findHighlightIndex when new day entries diverge from dayEntries; while false,
     * updateChart remembers the marker's slot timestamp.
     */
    var allDaysAligned = true

    val gestureHelper = GestureHelper(ChartUpdateCallback(this))

    /**
     * Default window of six months around the current month: for current month M, start is day 1
     * of M−3 and end is day 1 of M+3, both at midnight.
     */
    fun resetDefaultRange() {
        val cal = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone(AppHelper.decodeString("", ""))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        calendar.timeInMillis = cal.timeInMillis
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        calendar.add(Calendar.MONTH, -3)
        rangeStart = calendar.timeInMillis

        calendar.add(Calendar.MONTH, 6)
        rangeEnd = calendar.timeInMillis
    }

    /**
     * weightUnit 0 means the stored value is in pounds and any other value means kilograms.
     * Example: 150 with unit 0 in metric gives 150 × 0.45359237 ≈ 68.04 kg; 70 with unit 1 in
     * imperial gives 70 × 2.2046 ≈ 154.32 lb.
     */
    fun convertWeight(bean: BMIDataBean): Double {
        return if (metric) {
            if (bean.weightUnit == 0) bean.weight.toDouble() * 0.45359237 else bean.weight.toDouble()
        } else {
            if (bean.weightUnit == 0) bean.weight.toDouble() else bean.weight.toDouble() * 2.2046226218487757
        }
    }

    /**
     * Picks the chartEntries index to scroll to, falling back to the last index for any mode other
     * than DATE_DAY or on an exception. With no previous copy, fewer new entries than old, or
     * equal sizes where every y changed, it returns the last index. Otherwise it returns the first
     * index where the new list runs past the old one or x or y differ. Example: old
     * [(0,70),(5,71)] and new [(0,70),(3,72),(5,71)] returns 1, because x 3 ≠ 5.
     */
    fun findHighlightIndex(): Int {
        if (dateType == WeightChartDateType.DATE_DAY) {
            try {
                if (dayEntries.size == 0 || chartEntries.size < dayEntries.size) {
                    return chartEntries.size - 1
                }
                if (chartEntries.size == dayEntries.size) {
                    var mismatchCount = 0
                    for ((idx, value) in chartEntries.withIndex()) {
                        if (value.y != dayEntries[idx].y) {
                            mismatchCount++
                        }
                    }
                    if (mismatchCount == chartEntries.size) {
                        return chartEntries.size - 1
                    }
                }
                for ((idx, value) in chartEntries.withIndex()) {
                    if (dayEntries.size <= idx) {
                        allDaysAligned = false
                        return idx
                    }
                    if (value.y != dayEntries[idx].y || value.x != dayEntries[idx].x) {
                        allDaysAligned = false
                        return idx
                    }
                }
                return chartEntries.size - 1
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return chartEntries.size - 1
    }

    @Suppress("UNCHECKED_CAST")
    fun updateChart(list: ArrayList<*>?, metric: Boolean) {
        var lastSegmentXValue = -1L

        // Runs before any list is rebuilt, so lastEntryX indexes the timestamps of the previous
        // refresh; an index out of range leaves lastSegmentXValue at -1.
        if (chart.r() && !allDaysAligned && dateType == WeightChartDateType.DATE_DAY) {
            if (chart.marker != null && chart.marker is WeightMarkerView && timestamps.isNotEmpty()) {
                val lastEntryX = (chart.marker as WeightMarkerView).lastEntryX.toInt()
                if (lastEntryX in 0..<timestamps.size) {
                    lastSegmentXValue = timestamps[lastEntryX]
                }
            }
        }

        this.metric = metric
        // Placed before the empty-list return, so it also runs when no data will be drawn.
        if (chart.onTouchListener is com.github.mikephil.charting.listener.a_2) {
            val touchListener = chart.onTouchListener as com.github.mikephil.charting.listener.a_2
            val point = touchListener.p
            point.b = 0f
            point.c = 0f
        }

        // Calls chart.h() and returns without touching records, entries, ranges or labels; only
        // metric has changed by this point.
        if (list == null || list.isEmpty()) {
            chart.h()
            return
        }

        if (dateType == WeightChartDateType.DATE_DAY) {
            records.clear()
            // sortedWith builds a new sorted list, so the caller's list keeps its order.
            records.addAll((list as ArrayList<BMIDataBean>).sortedWith(RecordTimeComparator()))
        }

        // Because the default bounds are nonzero, the loop below only moves rangeStart earlier and
        // rangeEnd later. The range becomes the union of the six-month default window and the span
        // of the records.
        resetDefaultRange()
        if (records.isEmpty()) {
            resetDefaultRange()
        }

        var min = 0f
        var max = 0f
        // Finds the minimum and maximum plotted values; the first value seeds min. Example: values
        // 70, 68 and 72 give min 68 and max 72.
        for (bean in records) {
            if (k1_2.a("", "", bean.recordTime) > maxRecordTime) {
                maxRecordTime = k1_2.a("", "", bean.recordTime)
            }
            if (rangeStart == 0L || k1_2.a("", "", bean.recordTime) < rangeStart) {
                rangeStart = k1_2.a("", "", bean.recordTime)
            }
            if (rangeEnd == 0L || k1_2.a("", "", bean.recordTime) > rangeEnd) {
                rangeEnd = k1_2.a("", "", bean.recordTime)
            }
            val value = if (showWeight) convertWeight(bean).toFloat() else bean.bmi
            if (min == 0f) {
                min = value
            } else if (value < min) {
                min = value
            }
            if (min == 0f || value > max) {
                max = value
            }
        }
        minValue = min
        maxValue = max
        // Pads both ends to whole months: DAY adds 3 months, WEEK 12 and MONTH 24 on each side.
        // Example in day mode with only default bounds: start moves from M−3 to M−6 and end from
        // M+3 to M+6, giving about a year of daily slots.
        calendar.timeInMillis = rangeStart
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        when (dateType) {
            WeightChartDateType.DATE_DAY -> calendar.add(Calendar.MONTH, -3)
            WeightChartDateType.DATE_WEEK -> calendar.add(Calendar.MONTH, -12)
            WeightChartDateType.DATE_MONTH -> calendar.add(Calendar.MONTH, -24)
            else -> {}
        }
        rangeStart = calendar.timeInMillis
        calendar.timeInMillis = rangeEnd
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        when (dateType) {
            WeightChartDateType.DATE_DAY -> calendar.add(Calendar.MONTH, 3)
            WeightChartDateType.DATE_WEEK -> calendar.add(Calendar.MONTH, 12)
            WeightChartDateType.DATE_MONTH -> calendar.add(Calendar.MONTH, 24)
            else -> {}
        }
        rangeEnd = calendar.timeInMillis
        // The walk stops when startCal reaches endCal, so the slot count is the number of days,
        // weeks or months from rangeStart up to but not including rangeEnd.
        val startCal = CalendarHelper.calendarOf(rangeStart)
        val endCal = CalendarHelper.calendarOf(rangeEnd)
        xLabels.clear()
        timestamps.clear()
        zeroEntries.clear()
        xAxisRenderer.labels.clear()
        // xIndex is the x coordinate of the current slot; lastMonth lets week mode label only the
        // first week slot of each month.
        var xIndex = 0
        var lastMonth = -1
        startCal.apply {
            while (before(endCal)) {
                val type = dateType
                val renderer = xAxisRenderer
                val normalColor = textColor
                val boldColor = labelColor
                when (type) {
                    WeightChartDateType.DATE_DAY, WeightChartDateType.DATE_WEEK -> {
                        // Day mode labels a slot that falls on day 1 of a month, and week mode
                        // labels the first slot seen in a new month.
                        if (type == WeightChartDateType.DATE_DAY && get(Calendar.DAY_OF_MONTH) == 1
                            || type == WeightChartDateType.DATE_WEEK && get(Calendar.MONTH) != lastMonth
                        ) {
                            lastMonth = get(Calendar.MONTH)
                            val label = AxisLabel(xIndex)
                            val millis = timeInMillis
                            val currentYear = CalendarHelper.calendarOf(null).get(Calendar.YEAR)
                            val targetYear = CalendarHelper.calendarOf(millis).get(Calendar.YEAR)
                            // Slots in the same year as calendarOf(null) use one best-pattern
                            // skeleton for the locale. Other years pick a fixed pattern for the
                            // five listed languages, or a pattern chosen by language (one language
                            // also checks the country) built around another skeleton.
                            val dateStr = if (currentYear == targetYear) {
                                val locale = context.resources.configuration.locale
                                val dateFormat = DateFormat.getBestDateTimePattern(locale, AppHelper.decodeString("", ""))
                                val sdf = SimpleDateFormat(dateFormat, locale)
                                sdf.timeZone = TimeZone.getTimeZone(AppHelper.decodeString("", ""))
                                sdf.format(Date(millis))
                            } else {
                                val locale = context.resources.configuration.locale
                                val yearLocales = arrayOf(
                                    AppHelper.decodeString("", ""),
                                    AppHelper.decodeString("", ""),
                                    AppHelper.decodeString("", ""),
                                    AppHelper.decodeString("", ""),
                                    AppHelper.decodeString("", "")
                                )
                                val sdf = if (yearLocales.indexOf(locale.language) >= 0) {
                                    SimpleDateFormat(AppHelper.decodeString("", ""), locale)
                                } else {
                                    val base = DateFormat.getBestDateTimePattern(locale, AppHelper.decodeString("", ""))
                                    val fmt = when (locale.language) {
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> "$base${AppHelper.decodeString("", "")}"
                                        AppHelper.decodeString("", "") -> "${AppHelper.decodeString("", "")}$base"
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> "$base${AppHelper.decodeString("", "")}"
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> {
                                            if (AppHelper.decodeString("", "") == locale.country) {
                                                AppHelper.decodeString("", "")
                                            } else {
                                                "$base${AppHelper.decodeString("", "")}"
                                            }
                                        }
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> "$base${AppHelper.decodeString("", "")}"
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        AppHelper.decodeString("", "") -> AppHelper.decodeString("", "")
                                        else -> "$base${AppHelper.decodeString("", "")}"
                                    }
                                    SimpleDateFormat(fmt, locale)
                                }
                                sdf.timeZone = TimeZone.getTimeZone(AppHelper.decodeString("", ""))
                                sdf.format(Date(millis))
                            }
                            label.text = dateStr
                            label.normalColor = normalColor
                            label.boldColor = boldColor
                            renderer.labels.add(label)
                        }
                    }
                    WeightChartDateType.DATE_MONTH -> {
                        // Month mode labels only January slots, using the year number as the text.
                        if (get(Calendar.MONTH) == 0) {
                            val label = AxisLabel(xIndex)
                            val yearNum = get(Calendar.YEAR)
                            label.text = yearNum.toString()
                            label.normalColor = normalColor
                            label.boldColor = boldColor
                            renderer.labels.add(label)
                        }
                    }
                    else -> {}
                }
                // Every slot, labelled or not, gets a timestamp and a zero entry, keeping
                // timestamps[i] and zeroEntries[i] aligned with slot x = i.
                timestamps.add(timeInMillis)
                zeroEntries.add(Entry(xIndex.toFloat(), 0f))
                when (dateType) {
                    WeightChartDateType.DATE_DAY -> {
                        xLabels.add(get(Calendar.DAY_OF_MONTH).toString())
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                    WeightChartDateType.DATE_WEEK -> {
                        // The week's first day is found by going back DAY_OF_WEEK − 1 days; for
                        // example, a Wednesday (DAY_OF_WEEK 4) goes back 3 days to Sunday.
                        val currentDate = time
                        val startOfWeek = Calendar.getInstance().apply {
                            timeZone = TimeZone.getTimeZone(AppHelper.decodeString("", ""))
                            timeInMillis = currentDate.time
                            time = currentDate
                            add(Calendar.DAY_OF_YEAR, -get(Calendar.DAY_OF_WEEK) + 1)
                        }
                        xLabels.add(startOfWeek.get(Calendar.DAY_OF_MONTH).toString())
                        add(Calendar.WEEK_OF_YEAR, 1)
                    }
                    WeightChartDateType.DATE_MONTH -> {
                        xLabels.add((get(Calendar.MONTH) + 1).toString())
                        add(Calendar.MONTH, 1)
                    }
                    else -> {}
                }
                xIndex++
            }
        }

        chartEntries.clear()
        for (bean in records) {
            val xDiff: Float
            when (dateType) {
                // Day mode takes the difference of the two a_2.r values and divides it by
                // 86,400,000, the milliseconds in one day.
                WeightChartDateType.DATE_DAY -> {
                    val recordTime = (bean.recordTime as Number).toLong()
                    val start = rangeStart
                    xDiff = ((androidx.compose.foundation.gestures.a_2.r(recordTime) - androidx.compose.foundation.gestures.a_2.r(start)) / 86400000).toFloat()
                }
                // Week mode moves both times back to the first day of their weeks and divides the
                // gap by 604,800,000 ms, one week. Example: week starts 21 days apart give x = 3.
                WeightChartDateType.DATE_WEEK -> {
                    val recTime = k1_2.a("", "", bean.recordTime)
                    val start = rangeStart
                    val recWeekStart = CalendarHelper.calendarFrom(recTime).apply { add(Calendar.DAY_OF_YEAR, -get(Calendar.DAY_OF_WEEK) + 1) }
                    val startWeekStart = CalendarHelper.calendarFrom(start).apply { add(Calendar.DAY_OF_YEAR, -get(Calendar.DAY_OF_WEEK) + 1) }
                    xDiff = kotlin.math.abs((recWeekStart.timeInMillis - startWeekStart.timeInMillis) / (86400000 * 7)).toInt().toFloat()
                }
                else -> {
                    val recTime = k1_2.a("", "", bean.recordTime)
                    val start = rangeStart
                    val recMonth = CalendarHelper.calendarFrom(null).apply { timeInMillis = recTime }
                    val startMonth = CalendarHelper.calendarFrom(null).apply { timeInMillis = start }
                    // Month mode counts whole months between the two calendars. Example: start in
                    // November (MONTH 10) and a record in February (MONTH 1) of the next year
                    // gives 1 − 10 + 12 = 3.
                    val diff = recMonth.get(Calendar.MONTH) - startMonth.get(Calendar.MONTH) + (recMonth.get(Calendar.YEAR) - startMonth.get(Calendar.YEAR)) * 12
                    xDiff = kotlin.math.abs(diff).toInt().toFloat()
                }
            }
            val yValue = if (showWeight) convertWeight(bean).toFloat() else bean.bmi
            chartEntries.add(Entry(xDiff, yValue, bean))
        }

        val dataSet = LineDataSet(chartEntries)
        dataSet.J = true
        dataSet.F = ib.g.c(4f)
        if (dataSet.D == null) {
            dataSet.D = ArrayList()
        }
        dataSet.D.clear()
        dataSet.D.add(-16777216)
        dataSet.K = true
        dataSet.E = -1
        dataSet.G = ib.g.c(3f)
        if (dataSet.a == null) {
            dataSet.a = ArrayList()
        }
        dataSet.a.clear()
        dataSet.a.add(-16777216)
        dataSet.A = ib.g.c(2f)
        dataSet.k = false
        dataSet.u = 0
        dataSet.C = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.H = 1f
        dataSet.B = false

        // Second data set over zeroEntries; it has a point in every slot, so the chart's x extent
        // covers the whole padded range even where there are no records.
        val bottomPointsSet = LineDataSet(zeroEntries)
        bottomPointsSet.e = false
        bottomPointsSet.J = false
        bottomPointsSet.k = false
        val color = context.resources.getColor(R.color.black)
        if (bottomPointsSet.a == null) {
            bottomPointsSet.a = ArrayList()
        }
        bottomPointsSet.a.clear()
        bottomPointsSet.a.add(color)

        val lineData = ab.h_2(dataSet, bottomPointsSet)
        chart.data = lineData

        val xAxis = chart.xAxis
        xAxis.g_3 = XLabelFormatter(this)
        xAxis.p = 1f
        xAxis.q = true
        xAxis.s = true
        xAxis.h = gridColor
        xAxis.f = axisLineColor
        xAxis.a(10f)
        xAxis.d = q2.f.b(R.font.hindvadodara_regular, context)
        xAxis.j = 0
        xAxis.I = XAxis.XAxisPosition.BOTTOM

        val yAxis = chart.axisLeft
        yAxis.s = false
        yAxis.f = axisLineColor
        yAxis.a(10f)
        yAxis.b = ib.g.c(10f)
        yAxis.d = q2.f.b(R.font.hindvadodara_regular, context)

        yAxis.j = context.resources.getColor(R.color.black_50)

        yAxis.p = 0.5f
        yAxis.q = true
        yAxis.J = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.g_3 = YLabelFormatter()
        // Y padding is 30% of the value range, with the range taken as at least 10, and the lower
        // bound is clamped at 0. Example: 68–72 gives range 4 → 10 → delta 3, so the axis spans 65
        // to 75. Example: 50–90 gives delta 12, so the axis spans 38 to 102.
        val yRange = maxValue - minValue
        var yDelta = if (yRange < 10f) 10f else yRange
        yDelta *= 0.3f
        var yMin = minValue - yDelta
        if (yMin <= 0f) yMin = 0f
        yAxis.g(maxValue + yDelta)
        yAxis.h(yMin)

        val rightAxis = chart.getAxisRight()
        rightAxis.a = false

        chart.setExtraBottomOffset(8f)
        // setScaleEnabled(true) turns on both axes, so setScaleYEnabled(false) must follow to
        // leave only horizontal pinch zoom.
        chart.setScaleEnabled(true)
        chart.setScaleYEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setXAxisRenderer(xAxisRenderer)
        val legend = chart.legend
        legend.a = false
        chart.description.a = false

        val markerCallback = MarkerCallback(this)
        // A new marker is created on each update; its lastEntryX is read at the start of the next
        // updateChart call.
        chart.marker = WeightMarkerView(context, markerCallback)
        chart.setRenderer(WeightLineRenderer(chart, chart.animator, chart.viewPortHandler, CalendarHelper))

        val gestureHelperInstance = gestureHelper
        val rendererList = xAxisRenderer.labels
        // The gesture helper gets its own copy of the freshly built axis labels, and its
        // currentIndex starts again at 0.
        gestureHelperInstance.labels.clear()
        gestureHelperInstance.labels.addAll(rendererList)
        gestureHelperInstance.currentIndex = 0
        chart.setOnChartGestureListener(ChartGestureListener(dateType, chart, gestureHelperInstance))
        chart.invalidate()

        try {
            chart.w()
            // scaleFactor is the slot count divided by 9; for 365 daily slots that is about 40.6,
            // passed to chart.z with 1 for the y argument.
            val scaleFactor = xLabels.size / 9f
            chart.z(scaleFactor, 1f, 0f, 0f)
            // The selection listener is cleared while positioning runs and is set again near the
            // end of this block.
            chart.setOnChartValueSelectedListener(null)
            // With no entries, the position is the whole-day distance from rangeStart to now.
            // Example: a rangeStart 180 days before today gives 180.0, which is passed through
            // a_2.T.
            if (chartEntries.size == 0) {
                val rangeStartMs = rangeStart
                val nowMs = System.currentTimeMillis()

                val daysBetween = kotlin.math.abs(
                    (CalendarHelper.dayStart(nowMs) - CalendarHelper.dayStart(rangeStartMs)) * 1.0 / 86400000
                )

                chart.v(androidx.compose.foundation.gestures.a_2.T(daysBetween).toFloat(), YAxis.AxisDependency.LEFT)
            } else if (chartEntries.size >= 2) {
                val highlightIndex = findHighlightIndex()
                val entry = chartEntries[highlightIndex]
                val xShift = if (chartEntries.size <= 4) 5 else 6
                val scrollDistance = entry.x - xShift
                val viewPortHandler = chart.t
                val leftTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT)
                chart.f(fb.a_2.h.b().apply {
                    c = viewPortHandler
                    d = scrollDistance
                    e = 0.0f
                    f = leftTransformer
                    g = chart
                })
                chart.m(entry.x)
            } else {
                // With exactly one entry, the target time is the slot timestamp captured from the
                // marker if there is one, otherwise maxRecordTime. The scroll distance is that
                // entry's x minus 4.
                val rangeStartMs = rangeStart
                val targetMs = if (lastSegmentXValue >= 0) lastSegmentXValue else maxRecordTime

                val daysBetween = kotlin.math.abs(
                    (CalendarHelper.dayStart(targetMs) - CalendarHelper.dayStart(rangeStartMs)) * 1.0 / 86400000
                )
                val xOffset = androidx.compose.foundation.gestures.a_2.T(daysBetween)
                val scrollDistance = chartEntries[0].x - 4
                val viewPortHandler = chart.t
                val leftTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT)
                chart.f(fb.a_2.h.b().apply {
                    c = viewPortHandler
                    d = scrollDistance
                    e = 0.0f
                    f = leftTransformer
                    g = chart
                })
                chart.m(xOffset.toFloat())
            }
            // 保存本次按天显示的数据点，下次刷新时用于比较
            if (chartEntries.size != 0 && dateType == WeightChartDateType.DATE_DAY) {
                try {
                    dayEntries.clear()
                    for (entry in chartEntries) {
                        val y = entry.y
                        val x = entry.x
                        val data = entry.data
                        dayEntries.add(Entry(x, y, data))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
            }
            try {
                // A failure here is only logged; the chart data and scroll position set above stay
                // in place.
                chart.setOnChartValueSelectedListener(ChartValueSelectedListener(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
