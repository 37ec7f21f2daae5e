package bmi.chart2

import app.prefs2.SettingsPrefs

/** The default note tags (string ids) offered when no tags are stored: the app's default tag list. */
object ChartIds {
    val defaultIds: List<Int>
        get() = SettingsPrefs.defaultIds
}
