// Stand-in for androidx.core's NotificationCompat internals as the app's build names them (Builder `l_2` with its
// notification `w`, content views `r`/`s`, content intent `g`, setFlag `c`, setStyle `d`, build `a`; and
// DecoratedCustomViewStyle `n`): they hand on to the served NotificationCompat.Builder.
package notificationcompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

object NotificationCompat {
    class l_2(context: Context, channelId: String) {
        private val builder = androidx.core.app.NotificationCompat.Builder(context, channelId)

        @JvmField
        val w: Notification = Notification()

        @JvmField
        var r: RemoteViews? = null

        @JvmField
        var s: RemoteViews? = null

        @JvmField
        var g: PendingIntent? = null

        fun c(flag: Int, value: Boolean) {
            w.flags = if (value) w.flags or flag else w.flags and flag.inv()
        }

        fun d(style: androidx.core.app.NotificationCompat.Style) {
            builder.setStyle(style)
        }

        fun a(): Notification {
            builder.setSmallIcon(w.icon)
            r?.let { builder.setCustomContentView(it) }
            s?.let { builder.setCustomBigContentView(it) }
            g?.let { builder.setContentIntent(it) }
            val notification = builder.build()
            notification.flags = notification.flags or w.flags
            return notification
        }
    }

    @JvmStatic
    fun n(): androidx.core.app.NotificationCompat.Style = androidx.core.app.NotificationCompat.DecoratedCustomViewStyle()
}
