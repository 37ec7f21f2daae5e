/*
 * Wraps a single call: execute reads two values from AppHelper.decodeString and passes them, with
 * the activity, to a_2.o.
 */
package com.android.module.bmi.ui

import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper

class AddBmiDataCoroutine(private val activity: AddBmiDataActivity) {
    suspend fun execute() {
        val logKey = AppHelper.decodeString("", "")
        val logMessage = AppHelper.decodeString("", "")
        a_2.o(
            activity,
            logKey,
            logMessage
        )
    }
}
