/*
 * Syncs the current record's age with the stored user age, then refreshes the age, gender and
 * slice display. It does nothing without a record.
 */
package com.android.module.heartrate.ui

import app.settings3.GlobalPrefs
import kotlin.jvm.internal.AdaptedFunctionReference
import app.telemetry.AppHelper

class UpdateAgeReference(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        val activity = receiver as AddHrDataActivity
        val record = activity.record
        if (record != null) {
            val age = record.age
            // Only a real change triggers the refresh.
            if (age != GlobalPrefs.userAge) {
                record.age = GlobalPrefs.userAge
                activity.updateAgeGender()
                activity.updateSlice()
            }
        }
    }
}
