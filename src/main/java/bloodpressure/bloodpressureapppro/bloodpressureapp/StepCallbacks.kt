/*
 * Pedometer service callbacks that App installs in every process: they set the locale when
 * counting starts and build the foreground notification.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp

import android.app.Notification
import android.content.Context
import app.crash.ForegroundNotifications
import app.support.ActivityUtils
import appcontext.AppContextHolder
import com.google.android.pedometer.service.CounterService
import locale.AppLocale
import locale.LocaleNames
import stepcounter.StepNotifier

class StepCallbacks : StepNotifier {
    override fun onCounterStarted(steps: Int, service: CounterService) {
        ActivityUtils.setLocale(steps, AppContextHolder.getContext())
        // If the locale key is still unsaved after the first call, setLocale is called again with
        // 0, like App's ZERO fallback.
        if (!ActivityUtils.isLocaleSaved(LocaleNames.getLocaleKey(AppLocale.locale))) {
            ActivityUtils.setLocale(0, AppContextHolder.getContext())
        }
    }

    override fun buildNotification(
        context: Context,
        steps: Int,
        distanceKm: Double
    ): Notification? {
        // Context and distance are ignored; only the step count and the shared context reach the
        // builder.
        return ForegroundNotifications.buildForegroundNotification(steps, AppContextHolder.getContext())
    }
}
