/*
 * Keeps the ongoing step notification (id 2209) in step with step and calorie values that arrive
 * as start-command extras or as the in-package status broadcast. onCreate registers a non-exported
 * receiver for the app's own actions and, from Android O, a receiver for screen, battery and power
 * events. It then starts a handler message that re-posts itself to send a notify-status broadcast
 * every 60 s. showNotification caches the last values and time, and both callers compare against
 * them to skip rebuilds within 500 ms. The running flag gates onStartCommand and tells onDestroy
 * whether to send the unexpected-close broadcast.
 */
package com.google.android.pedometer.service

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.Message
import android.os.SystemClock
import android.util.Log
import broadcast.LocalBroadcastHelper
import com.google.android.pedometer.data.CommonBasicStore
import com.google.android.pedometer.model.HourInfo
import com.google.android.pedometer.receiver.PedometerReceiver
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.launch
import app.service.counter.StepNotificationChannel
import app.pedometer.PedometerController
import app.pedometer.SharedRandom
import app.pedometer.StepCalculator as StepManager
import app.pedometer.StepNotificationUpdater
import util.weakref.SafeBroadcastReceiver
import util.weakref.SafeHandler

class NotificationService : Service(), StepNotificationChannel, SafeHandler.MessageCallback,
    SafeBroadcastReceiver.Callback {

    /**
     * Built with this service as its callback; unregistered and cleared in onDestroy.
     */
    private var statusReceiver: SafeBroadcastReceiver<NotificationService>? = null
    /**
     * Replaced on every full showNotification pass.
     */
    private var contentIntent: PendingIntent? = null
    /**
     * Created once, on the first full showNotification pass, and then reused.
     */
    private var closeIntent: PendingIntent? = null
    /**
     * Only set on Android O and above, so onDestroy skips unregistering it on older versions.
     */
    private var screenReceiver: PedometerReceiver? = null

    private val channelState: StepNotificationChannel.ChannelState =
        StepNotificationChannel.ChannelState()

    override fun getState(): StepNotificationChannel.ChannelState = channelState

    /**
     * lastSteps, lastCalorie and lastUpdateTime are written only by showNotification, even when it
     * returns early.
     */
    private var lastSteps: Int = 0
    private var lastUpdateTime: Long = 0

    private var lastCalorie: Double = 0.0
    /**
     * True from the end of onCreate until a stopSelf path clears it; while false, onStartCommand
     * ignores its extras.
     */
    private var running: Boolean = false
    private var handler: SafeHandler<NotificationService>? = null

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Message 300 forms a loop: it broadcasts, then re-posts itself after 60000 ms, until
     * onDestroy removes all messages. Send failures are swallowed so that the re-post still
     * happens.
     */
    override fun onMessage(msg: Message) {
        if (msg.what == 300) {
            val intent = Intent("com.google.android.pedometer.BROADCAST_NOTIFY_STATUS")
            intent.setPackage(packageName)
            try {
                sendBroadcast(intent)
            } catch (_: Throwable) {
            }
            handler!!.sendEmptyMessageDelayed(300, 60000)
        }
    }

    /**
     * The handler must exist before the final sendEmptyMessage, and running is set only after both
     * receivers are registered.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate() {
        super.onCreate()
        handler = SafeHandler(this)
        Log.d("MyNotificationService", "onCreate")
        statusReceiver = SafeBroadcastReceiver(this)
        val filter = IntentFilter("com.google.android.pedometer.BROADCAST_STATUS").apply {
            addAction("com.google.android.pedometer.ACTION_BROADCAST_START_PAUSE")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE")
            addAction("com.google.android.pedometer.BROADCAST_CONFIG")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_LANGUAGE_CHANGED")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_CHECK_CLOSE_NOTIFY")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_CLICK_ALARM_TYPE1")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_CLICK_ALARM_TYPE2")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_CLICK_REMINDER")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_CLICK_GOAL")
            addAction("com.google.android.pedometer.ACTION_BROADCAST_CLICK_NEW_RECORD")
        }
        // From Android 13 a receiver needs an export flag; the app's own actions are not exported,
        // so broadcasts from other apps are not delivered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

        } else {
            registerReceiver(statusReceiver, filter)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            screenReceiver = PedometerReceiver()
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                registerReceiver(screenReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(screenReceiver, intentFilter)
            }
        }
        running = true
        handler!!.sendEmptyMessage(300)
    }

    /**
     * Removing the handler messages ends the 60 s loop. If running is still true, the service was
     * destroyed without going through one of the stopSelf paths, so the unexpected-close action is
     * broadcast.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler!!.removeCallbacksAndMessages(null)
        Log.d("MyNotificationService", "onDestroy")
        statusReceiver?.let {
            unregisterReceiver(it)
            statusReceiver = null
        }

        screenReceiver?.let {
            unregisterReceiver(it)
            screenReceiver = null
        }

        getNotificationManager(this)?.cancel(2209)
        if (running) {
            val intent = Intent("com.google.android.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE")
            intent.setPackage(packageName)
            sendBroadcast(intent)
        }
    }

    /**
     * Updates are skipped unless both the steps and calorie extras are present. Afterwards the
     * service stops itself when shouldAlive is false.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        if (!running) {
            return result
        }
        Log.d("MyNotificationService", "onStartCommand")
        intent?.let {
            val action = it.action
            if (!it.hasExtra("bundle_key_steps") || !it.hasExtra("bundle_key_calorie")) {
                return@let
            }
            val steps = it.getIntExtra("bundle_key_steps", 0)
            val calorie = it.getDoubleExtra("bundle_key_calorie", 0.0)
            // True only when the quit extra is present and set to false; a missing extra yields
            // false.
            val needFresh = it.hasExtra("bundle_key_counter_is_quit") && !it.getBooleanExtra("bundle_key_counter_is_quit", true)
            // Because of the trailing !needFresh, throttling applies only when needFresh is true.
            // Example: with the same steps and calorie 200 ms after the last update, the call is
            // skipped if needFresh is true and made if it is false.
            if (steps != lastSteps || calorie != lastCalorie || SystemClock.elapsedRealtime() > lastUpdateTime + 500 || !needFresh) {
                showNotification(steps, calorie, needFresh)
            }
        }
        if (!PedometerController.shouldAlive(this)) {
            running = false
            stopSelf()
        }
        return result
    }

    /**
     * Records the values and time before any early return, so throttling counts every call. If
     * key_notification is off it cancels the notification; if skipLoadStep is true it returns
     * without posting. Otherwise it rebuilds both intents and posts the notification.
     */
    fun showNotification(currentStep: Int, currentCalorie: Double, skipLoadStep: Boolean) {
        lastUpdateTime = SystemClock.elapsedRealtime()
        val steps = currentStep
        val calorie = currentCalorie
        lastSteps = steps
        lastCalorie = calorie
        val budgetSteps = PedometerController.todaySteps
        val enabled = CommonBasicStore.getBoolean("key_notification", true)
        if (!enabled) {
            getNotificationManager(this)?.cancel(2209)
            return
        }

        if (skipLoadStep) return

        // Android 12 and above require a mutability flag on a PendingIntent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // A random request code gives a separate PendingIntent on each call instead of updating
        // the previous one.
        contentIntent = PendingIntent.getActivity(
            this,
            SharedRandom.getRandom().nextInt(),
            PedometerController.createMainIntent(this),
            flags
        )
        if (closeIntent == null) {
            val closeIntent = Intent("com.google.android.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION")
            closeIntent.setPackage(packageName)
            this.closeIntent = PendingIntent.getBroadcast(
                this, 2, closeIntent, flags
            )
        }

        ensureNotificationChannel(this)
        // When the factory returns null, nothing is posted and any existing notification stays as
        // it was.
        val counterNotification = androidx.compose.animation.core.NotificationFactory.create(
            this, steps, PedometerController.getGoal(this), calorie, contentIntent, closeIntent
        )
        if (counterNotification != null) {
            getNotificationManager(this)?.notify(2209, counterNotification)
        }
    }

    /**
     * Matches the action against each case in turn; each handled case returns.
     */
    override fun onBroadcast(context: Context, action: String, intent: Intent) {
        val bundle = intent.extras
        Log.d("MyNotificationService", "onReceive $action")
        // Copies the bundle values into PedometerController's shared fields, using an empty map
        // when the hour info is missing. A status broadcast without a bundle is ignored.
        if ("com.google.android.pedometer.BROADCAST_STATUS" == action) {
            if (bundle != null) {
                val step = bundle.getInt("bundle_key_steps", 0)
                @Suppress("UNCHECKED_CAST")
                val todaySplit =
                    (bundle.getSerializable("bundle_key_steps_hour_info") as HashMap<Int, HourInfo>?)
                        ?: hashMapOf<Int, HourInfo>()
                val seconds = bundle.getInt("bundle_key_seconds", 0)
                val countCalories = bundle.getDouble("bundle_key_calorie", 0.0)
                val speed = bundle.getDouble("bundle_key_now_speed", 0.0)
                PedometerController.todaySteps = step
                PedometerController.hourInfoMap = todaySplit
                PedometerController.todaySeconds = seconds
                PedometerController.todayCalorie = countCalories
                PedometerController.currentSpeed = speed
                StepManager.getInstance(context)
                PedometerController.getGoal(context)
                val calendar = Calendar.getInstance()
                // Packs the date as year*10000 + month*100 + day, with the month shifted from
                // zero-based. Example: month index 2 and day 5 give year*10000 + 305.
                val d: Long =
                    calendar.get(Calendar.YEAR) * 10000L + (calendar
                        .get(Calendar.MONTH) + 1) * 100L + calendar
                        .get(Calendar.DAY_OF_MONTH)
                if (PedometerController.currentDate != d) {
                    PedometerController.currentDate = (d)
                }
                // Passes skipLoadStep as true, so on this path the call only records the values
                // and does not post the notification.
                if (step != lastSteps || countCalories != lastCalorie || SystemClock.elapsedRealtime() > lastUpdateTime + 500) {
                    showNotification(step, countCalories, true)
                }

                PedometerController.scope.launch {
                    StepNotificationUpdater(step).update()
                }
                // Creates the shared helper lazily under its lock, so concurrent callers create
                // only one instance, then sends the local step-update broadcast.
                synchronized(LocalBroadcastHelper.instanceLock) {
                    if (LocalBroadcastHelper.instance == null) {
                        LocalBroadcastHelper.instance =
                            LocalBroadcastHelper(applicationContext)
                    }
                }

                LocalBroadcastHelper.instance!!.send(Intent("ACTION_LOCAL_BROADCAST_STEP_UPDATE"))

                return
            } else {
                return
            }
        }
        // Opens the main screen with the extra ACTION_SHOW_NOTIFICATION. A Service context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity. Launch failures are printed and ignored.
        if ("com.google.android.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION" == action) {

            val mainPostIntent = PedometerController.createMainIntent(this).apply {
                putExtra("extra", "ACTION_SHOW_NOTIFICATION")
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if ((this@NotificationService as Context) !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            try {
                startActivity(mainPostIntent)
                return
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return
            }
        }
        // Restarts the counter service with a null action, but only if shouldAlive is true.
        if ("com.google.android.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE" == action) {
            Log.d("MyNotificationService", "startSensorListenerService")
            if (PedometerController.shouldAlive(this)) {
                PedometerController.startCounterServiceWithAction(this, null)
                return
            } else {
                return
            }
        }

        // Forces a full rebuild from the cached values, or a cancel if key_notification is off.
        if ("com.google.android.pedometer.BROADCAST_CONFIG" == action) {
            showNotification(lastSteps, lastCalorie, false)
            return
        }

        // Clears running before stopSelf so that onDestroy does not send the unexpected-close
        // broadcast.
        if ("com.google.android.pedometer.ACTION_BROADCAST_CHECK_CLOSE_NOTIFY" == action && !PedometerController.shouldAlive(
                this
            )
        ) {
            running = false
            stopSelf()
        }
    }
}
