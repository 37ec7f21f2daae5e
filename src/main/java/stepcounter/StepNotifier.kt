package stepcounter

import android.app.Notification
import android.content.Context
import com.google.android.pedometer.service.CounterService

/** What the app gives the step counter service: its language and its foreground notification. */
interface StepNotifier {
    /** The service was told to switch to the language with this index. */
    fun onCounterStarted(steps: Int, service: CounterService)

    fun buildNotification(context: Context, steps: Int, distanceKm: Double): Notification?
}
