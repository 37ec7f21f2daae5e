/*
 * Turns an axis position into a label by truncating it to an index into layout.pendingEntries and
 * comparing that entry's timestamp with a neighbour through a_2.r. The neighbour is the next entry
 * when rtl is set and the previous one otherwise. A formatted date is returned only when the two
 * results differ; every other path, including exceptions, yields an empty string.
 */
package app.chart2

import androidx.compose.foundation.gestures.a_2
import com.android.module.bp.views.chart.TrackerChartLayout
import locale.AppLocale
import strings.StringDecoder
import java.text.SimpleDateFormat

class TrackerAxisFormatter(private val layout: TrackerChartLayout) :
        bb.c_2() {
    override fun b(f: Float): String {
        val pendingEntries = layout.pendingEntries
        val value = f.toInt()
        // Because value - 1 must be above zero, indices 0 and 1 never get a label; for example,
        // 5.7 becomes index 5.
        if (value in pendingEntries.indices && value - 1 > 0) {
            val rtl: Boolean
            try {
                rtl = layout.rtl
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            val entries = layout.pendingEntries
            try {
                val nextTimeVal = if (rtl) {
                    // At the last index this read is out of range, and the catch below turns that
                    // into an empty label.
                    val nextEntry = entries[f.toInt() + 1]
                    (nextEntry as Number).toLong()
                } else {
                    val nextEntry = entries[value - 1]
                    (nextEntry as Number).toLong()
                }
                val currentTimeVal = (entries[value] as Number).toLong()
                val absSdf = SimpleDateFormat(StringDecoder.decode("", ""), AppLocale.current)
                // A zero timestamp never produces a label, even when the neighbour differs.
                if (currentTimeVal != 0L && a_2.r(nextTimeVal) != a_2.r(currentTimeVal)) {
                    return absSdf.format(currentTimeVal)
                }
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

}
