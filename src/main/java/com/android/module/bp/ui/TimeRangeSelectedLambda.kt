/*
 * Handles a chosen date range. Start and end are stored in the preferences and mirrored on the
 * activity, then the title text is updated and a trace entry is logged.
 */
package com.android.module.bp.ui

import com.android.module.bloodpressure.ui.BPHomeActivity
import app.stages.FormatUtils
import app.telemetry.AppHelper
import binding.TabbedPagerBinding
import prefs.AppPrefs
import trace.TraceLogger

// Date range changed listener
class TimeRangeSelectedLambda(
    private val activity: BPHomeActivity,
    private val binding: TabbedPagerBinding
) : (Long, Long) -> Unit {
    override fun invoke(startTime: Long, endTime: Long) {
        // These are the same preference bounds that saving a record widens, so a later save starts
        // from this range.
        AppPrefs.lastShowTime = startTime
        AppPrefs.installTime = endTime
        activity.startTime = startTime
        activity.endTime = endTime
        FormatUtils.setDateRangeText(binding.titleText, activity, activity.startTime, activity.endTime)
        TraceLogger.getInstance().log(AppHelper.decodeString("", ""))
    }
}
