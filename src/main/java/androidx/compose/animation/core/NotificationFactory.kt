package androidx.compose.animation.core

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import appcontext.AppContextHolder

/** The step counter service's foreground notification, built by the app's StepNotifier. */
object NotificationFactory {
    @JvmStatic
    fun create(
        context: Context,
        steps: Int,
        goal: Int,
        calorie: Double,
        contentIntent: PendingIntent?,
        closeIntent: PendingIntent?
    ): Notification = AppContextHolder.stepCallbacks!!.buildNotification(context, steps, calorie)!!
}
