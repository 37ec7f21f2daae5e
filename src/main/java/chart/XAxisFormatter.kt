package chart

import android.module.cholesterol.views.chart.TrackerChartLayout
import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper
import locale.AppLocale
import java.text.SimpleDateFormat

/** Under the cholesterol chart: the day of a bar where the day changes; spacer slots get no label. */
internal class XAxisFormatter(private val layout: TrackerChartLayout) : bb.c_2() {
    override fun b(value: Float): String {
        val entries = layout.labelEntries
        val index = value.toInt()
        if (index !in entries.indices || index - 1 <= 0) return ""
        val next = (if (layout.isRtl) entries.getOrNull(index + 1) else entries[index - 1]) ?: return ""
        val current = entries[index]
        if (current != 0L && a_2.r(next) != a_2.r(current)) {
            return SimpleDateFormat(AppHelper.decodeString("", ""), AppLocale.current).format(current)
        }
        return ""
    }
}
