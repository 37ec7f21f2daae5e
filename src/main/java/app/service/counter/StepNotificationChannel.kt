package app.service.counter

import android.app.NotificationManager
import android.content.Context

/** A service that shows the step counter's notification, with the state of its channel. */
interface StepNotificationChannel {

    /** State of the step notification's channel, held by the service that shows it. */
    class ChannelState

    fun getState(): ChannelState

    /** The app's StepNotifier creates the channel as it builds the notification, so nothing is left to do here. */
    fun ensureNotificationChannel(context: Context) {
    }

    fun getNotificationManager(context: Context): NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
}
