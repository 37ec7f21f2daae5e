package com.android.module.heartrate.ui

import app.settings3.GlobalPrefs
import kotlin.jvm.internal.AdaptedFunctionReference
import app.telemetry.AppHelper

class UpdateAgeReference(receiver: Any) :
    AdaptedFunctionReference(
        0,
        receiver,
        AddHrDataActivity::class.java,
        AppHelper.decodeString("", ""),
        AppHelper.decodeString("", ""),
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        val activity = receiver as AddHrDataActivity
        val record = activity.record
        if (record != null) {
            val age = record.age
            if (age != GlobalPrefs.userAge) {
                record.age = GlobalPrefs.userAge
                activity.refreshRecord()
                activity.refreshResult()
            }
        }
    }
}
