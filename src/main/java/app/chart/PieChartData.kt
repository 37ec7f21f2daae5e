/*
 * Holds one pie slice: its label, count and packed color int.
 */
package app.chart

import androidx.annotation.ColorInt

data class PieChartData(
    val label: String,
    val count: Int,
    @ColorInt val color: Int
)
