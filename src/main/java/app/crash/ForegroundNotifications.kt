/*
 * Builds the notification for a foreground service. It first makes sure a silent notification
 * channel exists, then fills a custom RemoteViews layout with four tappable sections. Each section
 * opens MainActivity with its own integer extra. The full layout, a small layout and a content
 * intent then go to a NotificationCompat builder, whose result is returned. The layout variant
 * depends on whether the device runs MIUI and, on MIUI, on the app's stored night-mode choice,
 * while the caller's number selects the text placed in tv_bs.
 */
package app.crash

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.widget.RemoteViews
import androidx.activity.q_2
import androidx.appcompat.app.AppCompatDelegate
import notificationcompat.NotificationCompat
import logging.Logger2
import app.telemetry.AppHelper
import app.util.MiuiHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity

object ForegroundNotifications {
    @JvmStatic
    fun buildForegroundNotification(notificationMessageId: Int, applicationContext: Context): Notification {
        // Channels exist only from Android O on; creation is skipped whenever the manager already
        // returns a channel for the id, so the channel is created once and reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = applicationContext.getSystemService(AppHelper.decodeString("", "")) as NotificationManager
            if (manager.getNotificationChannel(AppHelper.decodeString("", "")) == null) {
                val notificationChannel = NotificationChannel(
                    AppHelper.decodeString("", ""),
                    AppHelper.decodeString("", ""),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Vibration, lights and sound are all turned off, so posting or updating through
                // this channel makes no noise.
                notificationChannel.enableVibration(false)
                notificationChannel.enableLights(false)
                notificationChannel.setSound(null, null)
                notificationChannel.description = AppHelper.decodeString("", "")
                manager.createNotificationChannel(notificationChannel)
            }
        }
        AppHelper.decodeString("", "")
        val remoteViews: RemoteViews
        // On MIUI one of two MIUI-specific layouts is picked by theme; every other system gets the
        // generic layout.
        if (MiuiHelper.isMiui()) {
            val settings = applicationContext.getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE)
            val mode = settings.getInt("night_mode_state_sp", -1)
            //未设置夜间模式时跟随系统
            val isDarkTheme =
                if (mode == -1) (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES else mode == AppCompatDelegate.MODE_NIGHT_YES
            // A stored value other than -1 gives the dark layout only when it equals
            // MODE_NIGHT_YES, so for example a stored MODE_NIGHT_NO gives the light layout.
            if (isDarkTheme) {
                remoteViews = RemoteViews(
                    applicationContext.packageName,
                    R.layout.foreground_notification_miui_dark
                )
            } else {
                remoteViews = RemoteViews(
                    applicationContext.packageName,
                    R.layout.foreground_notification_miui
                )
            }
        } else {
            remoteViews = RemoteViews(applicationContext.packageName, R.layout.foreground_notification)
        }
        // Each section gets its own Intent and its own number passed to q_2.I (1001, 1000, 1002,
        // 1003, and 1100 for the whole notification); the sections differ only in the integer
        // extra 1, 0, 7 and 3.
        val intent1 = Intent(applicationContext, MainActivity::class.java)
        intent1.putExtra(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
        intent1.putExtra(AppHelper.decodeString("", ""), 1)
        remoteViews.setTextViewText(R.id.tv_hr, applicationContext.getString(2131951736))
        remoteViews.setOnClickPendingIntent(
            R.id.layout_hr, q_2.I(
                applicationContext,
                1001, intent1
            )
        )
        val intent2 = Intent(applicationContext, MainActivity::class.java)
        intent2.putExtra(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
        intent2.putExtra(AppHelper.decodeString("", ""), 0)
        remoteViews.setTextViewText(R.id.tv_bp, applicationContext.getString(2131951803))
        remoteViews.setOnClickPendingIntent(
            R.id.layout_bp, q_2.I(
                applicationContext,
                1000, intent2
            )
        )
        val intent3 = Intent(
            applicationContext,
            MainActivity::class.java
        )
        intent3.putExtra(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
        intent3.putExtra(AppHelper.decodeString("", ""), 7)
        Logger2.debug(AppHelper.decodeString("", "") + notificationMessageId)
        val bloodSugarText: String
        // A negative id uses a fixed string, exactly 1 uses one format resource and anything else
        // uses another, both filled with the id as text; for example 0 is neither negative nor 1,
        // so it lands in the last branch with "0".
        if (notificationMessageId < 0) {
            bloodSugarText = applicationContext.getString(2131952433)
        } else if (notificationMessageId == 1) {
            bloodSugarText = applicationContext.getString(2131952638, notificationMessageId.toString())
        } else {
            bloodSugarText = applicationContext.getString(2131952639, notificationMessageId.toString())
        }
        remoteViews.setTextViewText(R.id.tv_bs, bloodSugarText + "")
        remoteViews.setOnClickPendingIntent(
            R.id.layout_bs, q_2.I(
                applicationContext, 1002, intent3
            )
        )
        val intent4 = Intent(applicationContext, MainActivity::class.java)
        intent4.putExtra(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
        intent4.putExtra(AppHelper.decodeString("", ""), 3)
        remoteViews.setTextViewText(
            R.id.tv_bmi, applicationContext.getString(
                2131952632
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.layout_bmi, q_2.I(
                applicationContext,
                1003, intent4
            )
        )

        //构建前台服务通知对象
        val builder = NotificationCompat.l_2(applicationContext, AppHelper.decodeString("", ""))
        //创建RemoteViews小布局
        val small = RemoteViews(applicationContext.packageName, R.layout.foreground_notification_small)
        small.setTextViewText(
            R.id.tv_tip,
            applicationContext.applicationContext.getString(2131952283)
        )
        // Tapping the notification as a whole opens MainActivity with only the string extra,
        // without an integer extra.
        val intent5 = Intent(applicationContext, MainActivity::class.java)
        intent5.putExtra(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
        val contentIntent = q_2.I(
            applicationContext,
            1100, intent5
        )
        val isMiui = MiuiHelper.isMiui()
        builder.w.icon = R.drawable.icon_small_notification // 设置通知图标
        builder.c(Notification.FLAG_AUTO_CANCEL, true)
        // Two cases get d(NotificationCompat.n()) plus the small layout, full layout and content
        // intent: MIUI on exactly API 31, and a non-MIUI device on API 31 or later. Everything
        // else, including MIUI on API 32 or later and any device below 31, only assigns the full
        // layout to r.
        if (isMiui && Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
            builder.d(NotificationCompat.n())
            builder.r = small
            builder.s = remoteViews
            builder.g = contentIntent
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isMiui) {
                builder.d(NotificationCompat.n())
                builder.r = small
                builder.s = remoteViews
                builder.g = contentIntent
            } else {
                builder.r = remoteViews
            }
        }

        // The returned Notification comes from the builder's a(); nothing here posts it.
        return builder.a()
    }


}
