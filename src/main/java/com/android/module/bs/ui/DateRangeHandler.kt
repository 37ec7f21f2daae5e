package com.android.module.bs.ui

import app.prefs2.SettingsPrefs
import app.stages.FormatUtils
import databinding.BSHomeBinding

/** The date range picked on the blood sugar home: stored, shown, and the records reloaded. */
class DateRangeHandler(
    private val views: BSHomeBinding,
    private val activity: BSHomeActivity,
) : (Long, Long) -> Unit {
    override fun invoke(startMillis: Long, endMillis: Long) {
        activity.startTime = startMillis
        activity.endTime = endMillis
        SettingsPrefs.count = startMillis
        SettingsPrefs.lastTimestamp = endMillis
        FormatUtils.setDateRangeText(views.acTvDate, activity, startMillis, endMillis)
        activity.loadRecords()
    }
}
