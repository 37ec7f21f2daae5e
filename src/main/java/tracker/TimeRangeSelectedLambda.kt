package tracker

import android.text.format.DateFormat
import com.android.module.bs.views.chart.TrackerChartLayout
import locale.AppLocale
import java.text.SimpleDateFormat
import java.util.Date

/** Under each bar of the blood sugar chart: the day of its record; spacer slots get no label. */
class TimeRangeSelectedLambda(private val layout: TrackerChartLayout) : bb.c_2() {
    override fun b(value: Float): String {
        val time = layout.entries.getOrNull(value.toInt()) ?: return ""
        if (time == 0L) return ""
        val locale = AppLocale.current
        val pattern = DateFormat.getBestDateTimePattern(locale, "Md")
        return SimpleDateFormat(pattern, locale).format(Date(time))
    }
}
