/*
 * Sets the activity's message text to one of three decoded strings chosen by the message's what
 * code: 1, 2 or any other value.
 */
package com.android.module.heartrate.ui

import android.os.Message
import app.telemetry.AppHelper

class MeasureActivityMessageTextUpdater(
    private val activity: MeasureActivity,
    private val message: Message
) : Function0<Unit> {
    override fun invoke() {
        activity.messageText = when (message.what) {
            1 -> AppHelper.decodeString("", "")
            2 -> AppHelper.decodeString("", "")
            else -> AppHelper.decodeString("", "")
        }
    }
}
