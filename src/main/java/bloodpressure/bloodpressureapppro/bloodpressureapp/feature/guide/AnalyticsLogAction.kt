/*
 * Writes one log entry through Logger2 when invoked, using text produced by
 * AppHelper.decodeString.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import app.telemetry.AppHelper
import logging.Logger2

object AnalyticsLogAction : () -> Unit {
    override fun invoke() {
        Logger2.log(AppHelper.decodeString("", ""))
    }
}
