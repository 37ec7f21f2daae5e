package com.android.module.heartrate.ui

import app.support.AppUtils
import app.telemetry.AppHelper
import kotlin.jvm.internal.AdaptedFunctionReference

class UpdateGenderReference(receiver: Any) :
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
        if (record != null && record.gender != AppUtils.currentGender()) {
            record.gender = AppUtils.currentGender()
            activity.refreshRecord()
            activity.refreshResult()
        }
    }
}
