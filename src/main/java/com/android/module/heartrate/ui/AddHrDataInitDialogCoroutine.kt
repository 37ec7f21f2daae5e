/*
 * Suspend block run in a coroutine scope that passes the activity and two decoded strings to
 * a_2.o.
 */
package com.android.module.heartrate.ui

import app.telemetry.AppHelper
import kotlinx.coroutines.CoroutineScope

class AddHrDataInitDialogCoroutine(private val activity: AddHrDataActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = AppHelper.decode("", "")
        val first: String
        val second: String
        // The branch, keyed on whether the activity has chart data, only picks the argument pair
        // for the second decode call.
        if (activity.hasChartData()) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        androidx.compose.foundation.gestures.a_2.o(
            activity,
            name,
            AppHelper.decode(first, second)
        )
    }
}
