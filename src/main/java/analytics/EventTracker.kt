package analytics

import android.content.Context
import android.os.Bundle
import app.telemetry.AppHelper

/** Reports an analytics event through the app's event reporting. */
object EventTracker {
    fun track(context: Context, eventName: String, params: Bundle?) =
        AppHelper.reportAnalyticsEvent(context, eventName, params, false)
}
