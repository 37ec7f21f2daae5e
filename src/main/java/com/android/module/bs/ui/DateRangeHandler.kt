package com.android.module.bs.ui

import app.prefs2.SettingsPrefs
import databinding.BSHomeBinding
import glucose.units.setRangeText

/** The date range picked on the blood sugar home: kept as the shown range, then the records of it are loaded. */
class DateRangeHandler(private val views: BSHomeBinding, private val activity: BSHomeActivity) : (Long, Long) -> Unit {
    override fun invoke(start: Long, end: Long) {
        activity.startTime = start
        activity.endTime = end
        SettingsPrefs.count = start
        SettingsPrefs.lastTimestamp = end
        views.acTvDate.setRangeText(activity, start, end)
        activity.loadRecords()
    }
}
