/*
 * Syncs the current record's gender with the stored gender and refreshes the dependent views when
 * the two differ. It does nothing without a record.
 */
package com.android.module.heartrate.ui

import app.support.AppUtils
import app.telemetry.AppHelper
import kotlin.jvm.internal.AdaptedFunctionReference

class UpdateGenderReference(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        val activity = receiver as AddHrDataActivity
        val record = activity.record
        if (record != null && record.gender != AppUtils.loadGender()) {
            // The stored gender is loaded a second time for the assignment.
            record.gender = AppUtils.loadGender()
            activity.updateAgeGender()
            activity.updateSlice()
        }
    }
}
