package bmi.chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.DataRenderer
import common.CalendarHelper

/** Draws the weight line (the stand-in chart draws nothing; the renderer keeps what it needs). */
class WeightLineRenderer(
    val chart: LineChart,
    animator: wa.a_2,
    viewPortHandler: ib.h_2,
    val calendar: CalendarHelper
) : DataRenderer(animator, viewPortHandler)
