package com.android.module.bs.ui

import app.prefs2.SettingsPrefs
import com.android.module.bs.data.Conditions
import databinding.BSHomeBinding

/** The condition picked on the blood sugar home: stored, shown, and the records reloaded. */
class ConditionSelectHandler(
    private val views: BSHomeBinding,
    private val activity: BSHomeActivity,
) : (Conditions) -> Unit {
    override fun invoke(condition: Conditions) {
        SettingsPrefs.mode = condition.ordinal
        views.acTvCondition.text = condition.getConditionString(activity)
        activity.loadRecords()
    }
}
