/*
 * Keeps a service in the foreground with a notification, posted once when the service is created
 * and again on most start commands. Activities start it through the companion's start, which puts
 * an action string in an extra and uses startForegroundService on API 26 and above or plain
 * startService below. onStartCommand re-posts the notification for a null intent, a self-sent
 * intent or any command other than the start action. The start action instead starts another
 * service from an Intent carried as a parcelable extra. The service's context and resources are
 * wrapped and given the app locale, so the notification text follows the app's language.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.IBinder
import app.base.BaseActivity
import app.crash.ForegroundNotifications
import app.notification.ForegroundServiceCompat
import app.notification.ForegroundServiceTypeCompat
import app.support.ActivityUtils
import app.telemetry.AppHelper
import androidx.core.content.ContextCompat as ServiceStarter
import locale.AppLocale
import locale.LocaleNames
import logging.Logger2

/**
 * Foreground service that keeps the app process alive by holding a
 * foreground notification.
 *
 * Expected companion calls:
 *  - [start] from any [BaseActivity] to start the service.
 */
class ForegroundNotificationService : Service() {

    val service: ForegroundNotificationService = this

    override fun onBind(intent: Intent): IBinder? = null

    /** Builds the notification and puts the service in the foreground, passing a service type on API 29+. */
    private fun showForegroundNotification() {
        try {
            // Any exception in this block is printed and swallowed, so onCreate and onStartCommand
            // never fail because of the notification.
            val notification = ForegroundNotifications.buildForegroundNotification(-1, service)
            startForeground(NOTIFICATION_FOREGROUND_ID, notification)
            // The type is nonzero only on API 34 and above, so on API 29 to 33 the masked call
            // receives 0.
            val fgsType = if (Build.VERSION.SDK_INT >= 34) 1073741824 else 0
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundServiceTypeCompat.startForegroundWithLegacyMask(this, NOTIFICATION_FOREGROUND_ID, notification, fgsType)
            } else if (Build.VERSION.SDK_INT >= 29) {
                ForegroundServiceCompat.startForegroundMasked(this, NOTIFICATION_FOREGROUND_ID, notification, fgsType)
            } else {
                // Repeating startForeground with the same id updates the one notification rather
                // than adding a second.
                startForeground(NOTIFICATION_FOREGROUND_ID, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before anything else runs, makes every later context lookup in the
        // service use the wrapped context.
        super.attachBaseContext(ActivityUtils.wrapContext(newBase))
    }

    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // The locale is applied on each call, so strings follow AppLocale.current even if it
        // changes while the service runs.
        LocaleNames.applyLocale(resources, AppLocale.current)
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        showForegroundNotification()
    }

    override fun onDestroy() {
        Logger2.log(AppHelper.decodeString("", ""))
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every branch below returns this value unchanged, so super alone decides how the system
        // restarts the service.
        val result = super.onStartCommand(intent, flags, startId)

        // A null intent is what the system delivers when it restarts a sticky service, so the
        // notification is simply restored.
        if (intent == null || intent.getBooleanExtra(fromSelfExtraKey, false)) {
            showForegroundNotification()
            return result
        }
        // Without a command nothing is done.
        if (intent.getStringExtra(commandExtraKey) == null) {
            return result
        }

        when (intent.getStringExtra(commandExtraKey)) {
            stopAction -> {
                showForegroundNotification()
            }
            refreshAction -> {
                showForegroundNotification()
            }
            startAction -> {
                // If the parcelable extra is missing, the start command is dropped without
                // touching the notification.
                val startIntent = intent.getParcelableExtra(AppHelper.decodeString("", "")) as Intent?
                if (startIntent == null) {
                    return result
                }
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // On API 26 and above the started service must itself call startForeground
                        // soon, or the system stops it.
                        ServiceStarter.startForegroundService(service, startIntent)
                    } else {
                        service.startService(startIntent)
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            else -> {
                showForegroundNotification()
            }
        }

        return result
    }

    companion object {

        /**
         * All startForeground calls share this id, so each repost replaces the same notification.
         */
        private const val NOTIFICATION_FOREGROUND_ID = 2209

        @JvmField
        val startAction = AppHelper.decodeString("", "")
        @JvmField
        val refreshAction = AppHelper.decodeString("", "")
        @JvmField
        val stopAction = AppHelper.decodeString("", "")
        @JvmField
        val commandExtraKey = AppHelper.decodeString("", "")
        @JvmField
        val fromSelfExtraKey = AppHelper.decodeString("", "")

        /**
         * Starts the service from [activity] with [action] as its command.
         */
        fun start(activity: BaseActivity, action: String) {
            val behavior = Intent(activity, ForegroundNotificationService::class.java)
            behavior.putExtra(AppHelper.decodeString("", ""), action)
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Exceptions from starting, such as start restrictions, are printed here, so
                    // start never throws into the calling activity.
                    ServiceStarter.startForegroundService(activity, behavior)
                } else {
                    activity.startService(behavior)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
