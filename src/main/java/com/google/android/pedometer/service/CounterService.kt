/*
 * Runs the background step-counting service. At start it registers the hardware step counter (type
 * 19) or step detector (type 18) when the device reports one. Otherwise it starts the native
 * software counter, or listens to the raw three-axis sensor of type 1 and detects peaks in
 * onSensorChanged. Each reading becomes a StepCounter.StepStats. Counter readings pass through
 * updateStepType and the dataFilter; other readings go straight to refreshSteps. refreshSteps adds
 * them to mStepInfo, decides whether to write to the database now, later or only to the preference
 * cache, and publishes totals through notifyOtherSteps. Delayed work is posted on mainScope under
 * integer ids, and database writes run on dbScope under saveLock.
 */
package com.google.android.pedometer.service

import actions.ActionNameBuilder
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.core.NotificationFactory
import androidx.compose.ui.graphics.StepInfoList
import androidx.core.content.ContextCompat
import app.support.AppUtils
import com.google.android.pedometer.data.CommonBasicStore
import com.google.android.pedometer.data.ServiceBasicStore
import com.google.android.pedometer.data.StepDatabase
import com.google.android.pedometer.helper.SoftNativeHelper
import com.google.android.pedometer.model.HourInfo
import com.google.android.pedometer.model.StepInfo
import appcontext.AppContextHolder
import app.pedometer.ReminderScheduler as AlarmHelper
import app.pedometer.LocalServiceBinder as LocalBinder
import app.pedometer.PedometerController
import app.pedometer.SharedRandom
import app.pedometer.StepStatsMerger as SoftStepStats
import app.pedometer.SpeedUtils
import app.pedometer.StepCounter
import app.pedometer.PedometerController as StepNotifier
import app.pedometer.StepCalculator as UserProfile
import app.service.counter.ForegroundHider
import app.service.counter.JobHost
import app.service.counter.LogBuffer
import app.service.counter.NativeStepCounter
import app.service.counter.OffScreenStepCounter
import app.service.counter.StepListener
import app.service.counter.StepNotificationChannel
import app.service.counter.StepRecorder
import app.service.counter.StepSession
import app.service.counter.StepTally
import app.service.counter.WakeLockManager
import stepcount.ExtendedStepCalculator
import stepcount.StepCalculator
import stepcount.StepCostInfo
import stepcount.StepState
import stepcount.StateSaver as StepStateEdit
import stepcount.TimeStepCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import processing.HardCounterProcessor
import app.counter.tasks.CheckDbSaveLaterTask
import app.counter.tasks.CheckReRegisterTask
import app.counter.tasks.DbSaveTask
import app.counter.tasks.DelayCheckAliveFreqTask
import app.counter.tasks.DelayCheckAliveTask
import app.counter.tasks.DelayCheckReRegisterListenersTask
import app.counter.tasks.DelayCheckScreenOffSoftTask
import app.counter.tasks.DelayCheckScreenOnSoftTask
import app.counter.tasks.DelayWriteLogDataTask
import app.counter.tasks.InitTask
import app.counter.tasks.SensorInnerUpdateStepTask
import app.counter.tasks.UpdateConfigDataTask
import app.counter.tasks.UpdateConfigTask
import app.counter.tasks.UpdateForceMarkByTask
import util.weakref.BackoffConfig
import time.TimeUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Acts as its own sensor listener and as the host for the counter tasks and helpers. getJobs,
 * getState, getCounterService and getStepInfo give those tasks its id-keyed job table,
 * notification channel state, the service itself and the current day's record.
 */
class CounterService : Service(), SensorEventListener, ForegroundHider, JobHost, StepNotificationChannel, StepRecorder {

    companion object {
        const val NONE = 0

        @JvmStatic
        fun syncFloatPref(bundle: Bundle, key: String) {
            val newValue = bundle.getFloat(key)
            var currentValue = ServiceBasicStore.getFloat(key, 0f)
            if (newValue != currentValue) {
                ServiceBasicStore.putFloat(key, newValue)
            }
        }
    }

    // ---- Fields ----

    var activityPendingIntent: PendingIntent? = null
    /**
     * Created on first use in buildNotification and reused for every later notification.
     */
    var guidePendingIntent: PendingIntent? = null
    /**
     * 0 means nothing is registered, which is what stopCounterUnregister leaves. 19 and 18 are the
     * hardware counter and detector. 1 marks every software path, including the native counter.
     */
    var sensorType: Int = 0

    /**
     * Volatile because onDestroy sets it on the main thread while database jobs on dbScope read
     * it.
     */
    @Volatile
    var destroyed: Boolean = false
    /**
     * Built lazily by requireCounterUtils; read through that method rather than directly.
     */
    var counterUtils: StepCounter? = null
    /**
     * Total last written by logNowSteps, so the same total is not logged twice.
     */
    var lastLoggedSteps: Int = 0
    var screenOffSoftSteps: Int = 0
    /**
     * The single UpdateForceMarkByTask job. saveStepInfo starts it only when none is active and
     * cancels it after every database save.
     */
    var delayJob: Job? = null
    /**
     * Counts the saves saveStepInfo deferred. The next saveStepInfoToDb appends this count to its
     * log and resets it to 0.
     */
    var skippedRequests: Int = 0
    /**
     * Set only by registerSensors for a short list of models. When present, it gets the first
     * chance at steps from the native listener and from recordSteps.
     */
    var softStepCounter: OffScreenStepCounter? = null
    /**
     * First assigned in onCreate, so reading it before onCreate throws. It is later replaced by
     * the loaded record, by a day rollover in updateStepInfo, and by recordStepInfo.
     */
    lateinit var mStepInfo: StepInfo
        private set
    /**
     * Becomes true once onCreate's coroutine has loaded today's record. Until then
     * notifyOtherSteps leaves the foreground notification alone, and onDestroy skips every
     * persistence step.
     */
    var initialized: Boolean = false
    /**
     * When true, registerSensors skips both hardware sensors and falls through to the software
     * path.
     */
    var forceSoftCounter: Boolean = false
    /**
     * Sent once with the next broadcastStatus, then cleared at the end of notifyOtherSteps.
     */
    var forceRefresh: Boolean = false
    /**
     * True from onCreate until a pause broadcast. onDestroy uses it to choose between announcing
     * an unexpected close and clearing the hard save time and alarms.
     */
    var shouldRunService: Boolean = false

    /**
     * Pending delayed jobs keyed by their integer id, held weakly. cancelJob cancels through it,
     * and getJobs hands it to the helpers that post work.
     */
    val callbacksById = HashMap<Int, WeakReference<Job>>()
    val foregroundHolder = ForegroundHider.ForegroundHolder(this)
    val notificationState = StepNotificationChannel.ChannelState()
    /**
     * SupervisorJob lets one failing child fail without cancelling its siblings. onDestroy cancels
     * this scope and sets it to null, after which every mainScope?.launch in this class does
     * nothing.
     */
    var mainScope: CoroutineScope? = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var dbScope: CoroutineScope? = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Built only when the native library loaded; otherwise null, and registerSensors falls back to
     * the raw sensor. Its listener logs each batch and runs it through dataFilter.adjustSteps.
     * Accepted batches go to the off-screen counter if there is one, or to refreshSteps.
     */
    val softCounter: NativeStepCounter? = if (SoftNativeHelper.libraryLoaded) {
        NativeStepCounter(
            SoftNativeHelper(),
            mainScope,
            object : StepListener {
                override fun onStepUpdate(steps: Int, time: Long) {
                    delayWriteLog("Type1 Step $steps in $time")
                    // The step and time values used afterwards are read back from cost, so any
                    // change adjustSteps makes to it is what gets counted.
                    val cost = StepCostInfo(steps.toLong(), time, null)
                    if (dataFilter.adjustSteps(cost, stepState, "\u8f6f\u4ef6\u8ba1\u6b651")) {
                        val s = softStepCounter
                        if (s != null) {
                            s.update(cost.step.toInt(), cost.ms.toInt())
                        } else {
                            refreshSteps(cost.step.toInt(), cost.ms.toInt())
                        }
                    }
                }
            }
        )
    } else {
        null
    }
    /**
     * acquireWakeLock receives isStepCounterSensor(), which is null while nothing is registered,
     * and whether an off-screen counter exists.
     */
    val wakeLockHolder = WakeLockManager()
    /**
     * total holds the elapsedRealtime of the last sensor event or screen change;
     * checkReRegisterListeners measures silence from it.
     */
    val activityTimer = StepTally()
    /**
     * pausedTime is the elapsed time of the last notify-status broadcast, and 0 after a data
     * request. sampleInterval is the backoff notifyOtherSteps uses for its status retries.
     */
    val idleTracker = StepSession()
    /**
     * Hardware-counter bookkeeping. It is loaded in onCreate and updateStepType and saved through
     * StepStateEdit.
     */
    internal val stepState = StepState()
    val hardCounterProcessor = HardCounterProcessor(this)
    /**
     * Replaced by ExtendedStepCalculator in registerSensors for a few device codenames. Nothing in
     * this class sets it back.
     */
    internal var dataFilter: StepCalculator = TimeStepCalculator(this)
    /**
     * -1 until onCreate's load; afterwards the total of the latest record from saveStepInfo.
     */
    var currentSteps: Int = -1
    /**
     * Total at the last database save. A drift of more than 100 steps from it schedules a later
     * save, and any mismatch starts delayJob.
     */
    var lastSavedTotal: Int = -1
    var notificationEnabled: Boolean = true
    /**
     * Wall-clock time of the last finished database write; saveStepInfo's same-hour check compares
     * against it.
     */
    var lastSaveTime: Long = System.currentTimeMillis()
    /**
     * Monotonic time of the last save, whether scheduled or forced. saveStepInfo sets it to 0 to
     * switch off its same-hour shortcut for the next call.
     */
    var lastSaveElapsed: Long = SystemClock.elapsedRealtime()
    var firstStart: Boolean = true
    /**
     * Wall-clock time of the last preference cache write, used for saveStepInfo's 5 s cache
     * deferral.
     */
    var lastCacheTime: Long = System.currentTimeMillis()
    /**
     * applyConfig replaces a missing or non-positive goal with 6000.
     */
    var dailyGoal: Int = 6000
    /**
     * Peak-amplitude threshold for the raw-sensor detector. 2.96 is level 4 in applyConfig's
     * table.
     */
    var sensitivity: Float = 2.96f
    /**
     * Level handed to the native counter. registerSensors passes it minus one, so the default 2
     * starts the native counter with 1.
     */
    var sensitivityLevel: Int = 2
    /**
     * -1 after unregistering, or the sensor type after a successful registration. It holds the
     * negated type after a failed one, and 1 when the device reports neither step feature.
     */
    var registeredType: Int = -1
    /**
     * An empty array used only as a lock object. It keeps dbScope writes and the final synchronous
     * write in onDestroy from overlapping.
     */
    val saveLock = ByteArray(0)

    /**
     * Handles the broadcasts registered in loadAndRegisterReceiver. onDestroy unregisters it and
     * sets it to null.
     */
    var stepReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.d("CounterService", "onReceive $action")
            if (action != null) {
                if (action == "com.google.android.pedometer.BROADCAST_CONFIG") {
                    // Compares forceSoftCounter before and after the update, so the alive check
                    // and wake-lock update run only when the counting mode actually switched.
                    val before = forceSoftCounter
                    applyConfig(intent, true)
                    if (before != forceSoftCounter) {
                        // Uses id 281, the same id onStartCommand uses for its frequent alive
                        // check.
                        triggerLaunchOn(mainScope, 281, 200L, DelayCheckAliveFreqTask(this@CounterService))
                        val isLow = isStepCounterSensor()
                        val hasSoft = (softStepCounter != null)
                        wakeLockHolder.acquireWakeLock(this@CounterService, isLow, hasSoft)
                    }
                    delayUpdateStatus(50L)
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_REQ_DATA") {
                    // Clearing pausedTime makes notifyOtherSteps treat notifications as not
                    // recently active, so its next call may restart the notification service.
                    idleTracker.pausedTime = 0L
                    delayUpdateStatus(50L)
                    // Id 293 is the one checkReRegisterListeners uses for its re-registration job.
                    cancelLaunchOn(mainScope, 293, 500L, DelayCheckReRegisterListenersTask(this@CounterService))
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_RESET_DATA") {
                    // The date arrives as a long but is narrowed to Int. A key of the form
                    // year*10000 + month*100 + day, as recordSteps decodes it, fits in an Int.
                    val date = intent.getLongExtra("bundle_key_date", 0L).toInt()
                    mainScope?.launch(block = ResetStepsCoroutine(this@CounterService, date))
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_PAUSE_STEP_COUNTER") {
                    // Clearing the flag before stopSelf makes onDestroy take its paused branch
                    // instead of broadcasting an unexpected close.
                    shouldRunService = false
                    stopSelf()
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE") {
                    mainScope?.launch { RefreshStepsCoroutine(this@CounterService).execute() }
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_SET_STEPS") {
                    val date = intent.getLongExtra("DATE", -1L)
                    val hour = intent.getLongExtra("HOUR", -1L)
                    val step = intent.getLongExtra("STEP", -1L)
                    // Missing extras read as -1, so a broadcast that lacks any of the three values
                    // is ignored.
                    if (date >= 0 && hour >= 0 && step >= 0) {
                        // An edit to today goes into mStepInfo and is saved with notifyUpdate set.
                        // An edit to another day is loaded, or created, and saved on its own,
                        // leaving mStepInfo as it was.
                        if (date == mStepInfo.mDate) {
                            mStepInfo.setHourStep(this@CounterService, hour.toInt(), step.toInt())
                            saveStepInfoToDb(mStepInfo, false, true)
                        } else {
                            var info = StepDatabase.getStepInfo(this@CounterService, date)
                            if (info == null) {
                                info = StepInfo(this@CounterService, -1L, date, null)
                            }
                            info.setHourStep(this@CounterService, hour.toInt(), step.toInt())
                            saveStepInfoToDb(info, false, false)
                        }
                        val text = String.format(Locale.ENGLISH, "set step %d at %d on %d", step, hour, date)
                        Toast.makeText(this@CounterService, text, 0).show()
                    }
                } else if (action == ActionNameBuilder.build(context, ".ACTION_BROADCAST_DATE_CHANGED")) {
                    mainScope?.launch { StopCounterCoroutine(this@CounterService).execute() }
                } else if (action == Intent.ACTION_SCREEN_OFF) {
                    cancelLaunchOn(mainScope, 293, 500L, DelayCheckReRegisterListenersTask(this@CounterService))
                    val wlm = wakeLockHolder
                    // Keeps the previous screen state before it is overwritten, for
                    // acquireWakeLock to compare.
                    wlm.lastScreenOff = wlm.screenOff
                    wlm.screenOff = true
                    mainScope?.launch(block = DelayCheckScreenOffSoftTask(this@CounterService))
                    val isLow = isStepCounterSensor()
                    val hasSoft = (softStepCounter != null)
                    wakeLockHolder.acquireWakeLock(this@CounterService, isLow, hasSoft)
                    // A screen change counts as activity, so checkReRegisterListeners' 5-minute
                    // silence starts over.
                    activityTimer.total = SystemClock.elapsedRealtime()
                } else if (action == Intent.ACTION_SCREEN_ON) {
                    val wlm2 = wakeLockHolder
                    wlm2.lastScreenOff = wlm2.screenOff
                    wlm2.screenOff = false
                    mainScope?.launch(block = DelayCheckScreenOnSoftTask(this@CounterService))
                    val isLow = isStepCounterSensor()
                    val hasSoft = (softStepCounter != null)
                    wakeLockHolder.acquireWakeLock(this@CounterService, isLow, hasSoft)
                    activityTimer.total = SystemClock.elapsedRealtime()
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_REQ_SERVICE_UPDATE") {
                    updateStepInfo(0, 0, true)
                } else if (action == Intent.ACTION_TIMEZONE_CHANGED) {
                    synchronized(TimeUtils.lock) {
                    }
                } else if (action == "com.google.android.pedometer.BROADCAST_NOTIFY_STATUS") {
                    idleTracker.pausedTime = SystemClock.elapsedRealtime()
                } else if (action == Intent.ACTION_USER_PRESENT) {
                    checkReRegisterListeners()
                } else if (action == "android.os.action.DEVICE_IDLE_MODE_CHANGED") {
                    wakeLockHolder.deviceIdle = null
                    val isLow = isStepCounterSensor()
                    val hasSoft = (softStepCounter != null)
                    // When acquireWakeLock returns false, the listeners are checked and a status
                    // refresh follows 100 ms later.
                    val result = wakeLockHolder.acquireWakeLock(this@CounterService, isLow, hasSoft)
                    val msg = "updateIdleStatus $result"
                    runLog.append(msg)
                    PedometerController.instance().writeLog(runLog.flush())
                    if (!result) {
                        checkReRegisterListeners()
                        delayUpdateStatus(100L)
                    }
                } else if (action == "com.google.android.pedometer.ACTION_BROADCAST_LANGUAGE_CHANGED") {
                    val lang = intent.getIntExtra("language_index", 0)
                    AppContextHolder.stepCallbacks?.onCounterStarted(lang, this@CounterService)
                }
            }
        }
    }

    /**
     * Grows by 5000 after each failed registration that has the permission, wrapping to 5000 when
     * it reaches 300000. From 5000 it runs 10000, 15000 … 295000, then wraps back to 5000. It
     * resets after a successful registration.
     */
    var registerRetryDelay: Int = 5000
    /**
     * The latest database job for each date. saveStepInfoToDb cancels the previous one before
     * queuing a new write for the same date.
     */
    val callbacksByDate = HashMap<Long, WeakReference<Job>>()
    /**
     * Starts at -1 so the first configuration change always counts as a mode change.
     */
    var uiMode: Int = -1
    /**
     * State for notifyOtherSteps' burst throttle: last attempt, last accepted call, interval and
     * skipped-call count.
     */
    val callThrottle = BackoffConfig()
    val runLog = LogBuffer()
    /**
     * Peak dumps from the raw-sensor detector, flushed separately from runLog in onDestroy.
     */
    val softLog = LogBuffer()

    override fun getJobs(): HashMap<Int, WeakReference<Job>> {
        return this.callbacksById
    }

    /**
     * Restarts sensor registration only when the native counter is not running (runningSince 0)
     * and no off-screen counter is in use. It passes init=false, so the stored step infos are not
     * reloaded and the receiver is not registered a second time.
     */
    fun reRegisterIfNeeded() {
        val native = softCounter
        val running = native != null && native.runningSince != 0L
        if (!running && softStepCounter == null) {
            stopCounterUnregister()
            registerSensors(false)
        }
    }

    /**
     * With init false it only registers sensors. With init true it also restores the off-screen
     * counter's saved step infos and registers stepReceiver; onCreate is the caller that passes
     * true.
     */
    fun loadAndRegisterReceiver(init: Boolean) {
        registerSensors(init)
        if (init) {
            val offScreen = softStepCounter
            if (offScreen != null) {
                val stored = ServiceBasicStore.readStringBlocking("step_info_container")
                val ctx = offScreen.host.getCounterService()
                val stepInfos = StepInfoList()
                if (!TextUtils.isEmpty(stored)) {
                    // The stored text is comma-separated pairs of timestamp and encoded StepInfo.
                    // Dropping trailing empty parts ignores a final comma, and a lone odd part is
                    // dropped by the integer division. For example, "t1,b1,t2,b2," gives 4 parts
                    // and 2 entries.
                    val parts = stored.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    val count = parts.size / 2
                    for (i in 0 until count) {
                        try {
                            val ts = parts[2 * i].toLong()
                            val info = StepInfo.parseFromBase64(ctx, parts[2 * i + 1], ts)
                            // The first entry that fails to parse or throws ends the loop. The
                            // entries before it are kept.
                            if (info != null) {
                                (stepInfos.items as ArrayList<StepInfo>).add(info)
                            } else {
                                break
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            break
                        }
                    }
                }
                offScreen.stepInfos = stepInfos
                // Marking the restore as done lets recordSteps hand steps to the off-screen
                // counter.
                offScreen.pending = false
            }

            val filter = IntentFilter()
            filter.addAction("com.google.android.pedometer.BROADCAST_CONFIG")
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_REQ_DATA")
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_RESET_DATA")
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_PAUSE_STEP_COUNTER")
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE")
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_SET_STEPS")
            filter.addAction(ActionNameBuilder.build(this, ".ACTION_BROADCAST_DATE_CHANGED"))
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_REQ_SERVICE_UPDATE")
            filter.addAction("com.google.android.pedometer.ACTION_BROADCAST_LANGUAGE_CHANGED")
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            filter.addAction("com.google.android.pedometer.BROADCAST_NOTIFY_STATUS")
            val sdk = Build.VERSION.SDK_INT
            filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED")
            filter.addAction(Intent.ACTION_USER_PRESENT)
            // From API 33 a flag argument is passed; earlier versions use the permission form
            // below.
            if (sdk >= 33) {
                registerReceiver(stepReceiver, filter, 4)
            } else {
                // Before API 33 a receiver is exported; a signature permission keeps other apps out.
                registerReceiver(stepReceiver, filter, "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
            }
        }
    }

    /**
     * Publishes totals to the notification and to other listeners, with a throttle on bursts. Each
     * call raises callThrottle.timeoutMillis by 50 ms, capped at 300 ms, and a call counts as idle when
     * it comes later than lastCallTime plus that interval. A burst call drops the interval back to
     * 50 ms and passes only if 500 ms have gone by since the last accepted call. So a steady
     * stream of calls 30 ms apart gets through about twice a second.
     */
    fun notifyOtherSteps(
        totalSteps: Int,
        hourMap: HashMap<Int, HourInfo>,
        totalSeconds: Int,
        totalCalorie: Double,
        speed: Double,
        finishing: Boolean
    ) {
        val dateChanged: Boolean
        // saveStepInfo sets this flag on a day rollover. Reading and clearing it here makes only
        // one broadcast carry dateChanged=true.
        if (ServiceBasicStore.getBoolean("step_date_changed", false)) {
            ServiceBasicStore.putBoolean("step_date_changed", false)
            dateChanged = true
        } else {
            dateChanged = false
        }
        SystemClock.elapsedRealtime()
        val throttle = callThrottle
        val now = SystemClock.elapsedRealtime()
        val lastCall = throttle.lastAttemptMillis
        throttle.timeoutMillis = throttle.timeoutMillis + 50L
        if (throttle.timeoutMillis > 300L) {
            throttle.timeoutMillis = 300L
        }
        val idle = now > lastCall + throttle.timeoutMillis
        throttle.lastAttemptMillis = now
        val accepted: Boolean
        if (!idle) {
            throttle.timeoutMillis = 50L
            // A traced burst: an accepted call at t=0 with interval 50, then a call at t=30. The
            // interval rises to 100, and 30 is not past 0+100, so this is a burst. The interval
            // drops to 50, and because 30 < 0+500 the call is rejected and attemptCount becomes 1.
            if (now < throttle.lastAcceptTime + 500L) {
                throttle.attemptCount++
                accepted = false
            } else {
                throttle.lastGap = now - throttle.lastAcceptTime
                throttle.lastAcceptTime = now
                accepted = true
            }
        } else {
            throttle.lastGap = now - throttle.lastAcceptTime
            throttle.lastAcceptTime = now
            accepted = true
        }
        if (!accepted) {
            // too many calls in a short time, retry once things settle
            triggerLaunchOn(mainScope, 307, 500L) {
                refreshSteps(0, 0)
            }
            return
        }
        // Reports how many calls were dropped before this accepted one, and the gap since the
        // previous accepted call.
        val skipped = throttle.attemptCount
        throttle.attemptCount = 0
        if (skipped > 0) {
            delayWriteLog("MyTest skip fast call times $skipped in ms ${throttle.lastGap}, now step ${mStepInfo.totalSteps}")
        }
        // Before the stored record has loaded, the foreground notification is left alone and a
        // full refresh is retried in 1 s.
        if (!initialized) {
            delayUpdateStatus(1000L)
        } else {
            updateForegroundState(finishing)
        }
        val refresh = forceRefresh
        val session = idleTracker
        val nowElapsed = SystemClock.elapsedRealtime()
        val lastNotify = session.pausedTime
        // True when a notify-status broadcast arrived within the last 300000 ms (5 minutes).
        val notifyActive = lastNotify != 0L && nowElapsed - lastNotify < 300000L
        var calorie = totalCalorie
        // NaN or infinite calories are sent as 0 so listeners never receive them.
        if (java.lang.Double.isInfinite(calorie) || java.lang.Double.isNaN(calorie)) {
            calorie = 0.0
        }
        StepNotifier.broadcastStatus(this, totalSteps, hourMap, totalSeconds, calorie, speed, finishing, dateChanged, refresh)
        var retry: Boolean
        // The notification service is restarted when finishing, or when notifications are not
        // recently active and more than 5 s have passed since StepNotifier.lastNotifyTime. Its
        // last argument is false only when finishing.
        if (!notifyActive && SystemClock.elapsedRealtime() > StepNotifier.lastNotifyTime + 5000 || finishing) {
            Log.e("myLog", "notifyOtherStepsnotifyOtherSteps")
            retry = true
            StepNotifier.startNotificationService(this, totalSteps, calorie, !finishing)
        } else {
            retry = true
        }
        // No retry is scheduled during the first 5 s after session.startTime, or while
        // notifications are recently active.
        if (SystemClock.elapsedRealtime() > session.startTime + 5000) {
            val elapsed = SystemClock.elapsedRealtime()
            val notifyTime = session.pausedTime
            if (notifyTime != 0L && elapsed - notifyTime < 300000L) {
                retry = false
            }
        } else {
            retry = false
        }
        val delayMs: Long?
        if (retry) {
            // The retry delay doubles from 100 ms, running 200, 400, 800, 1600, 3200 and then
            // capping at 5000. Any call that does not retry resets it to 100.
            session.sampleInterval *= 2L
            if (session.sampleInterval > 5000L) {
                session.sampleInterval = 5000L
            }
            delayMs = session.sampleInterval
        } else {
            session.sampleInterval = 100L
            delayMs = null
        }
        if (delayMs != null) {
            delayUpdateStatus(delayMs)
        }
        // forceRefresh travels in only one broadcast.
        forceRefresh = false
    }

    /**
     * Chooses how steps will be counted. It tries the hardware counter, then the detector (unless
     * soft counting is forced), and falls back to the native counter or the raw three-axis sensor
     * when sensorType is still 0. It then picks per-model adjustments and sets whether the counter
     * object runs the raw-sensor detector.
     */
    fun registerSensors(init: Boolean) {
        val manager = getSystemService("sensor") as SensorManager
        delayWriteLog("Start register init $init")
        val sdk = Build.VERSION.SDK_INT
        if (!forceSoftCounter) {
            val registered: Boolean?
            if (packageManager.hasSystemFeature("android.hardware.sensor.stepcounter")) {
                registered = manager.registerListener(this, manager.getDefaultSensor(19), 0, 0)
                sensorType = 19
                delayWriteLog("Register COUNTER")
            } else if (packageManager.hasSystemFeature("android.hardware.sensor.stepdetector")) {
                registered = manager.registerListener(this, manager.getDefaultSensor(18), 0, 0)
                sensorType = 18
                delayWriteLog("Register DETECTOR")
            } else {
                registered = null
            }
            delayWriteLog("Sensor type $sensorType, registered $registered")
            // null means neither step feature exists. That case is recorded as registeredType 1
            // and leaves sensorType at 0, so the software path below runs.
            if (registered != null) {
                if (!registered) {
                    registeredType = -sensorType
                    // The activity-recognition permission is checked only from API 29; earlier
                    // versions count as having it.
                    val hasPermission = !(sdk >= 29 &&
                        ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") != 0)
                    if (hasPermission) {
                        // With the permission, a failure schedules CheckReRegisterTask under id
                        // 278 and widens the retry delay.
                        cancelLaunchOn(mainScope, 278, 0L, CheckReRegisterTask(this))
                        registerRetryDelay += 5000
                        if (registerRetryDelay >= 300000) {
                            registerRetryDelay = 5000
                        }
                        delayWriteLog("Register retry $registerRetryDelay")
                        if (init) {
                            delayWriteLog("Register fail, has perm")
                        }
                    } else {
                        if (init) {
                            delayWriteLog("Register fail, no perm")
                        }
                        // Without the permission, the app's own package is told that registration
                        // failed.
                        val intent = Intent(ActionNameBuilder.build(this, ".ACTION_BROADCAST_NOTIFY_REG_FAIL"))
                        intent.`package` = packageName
                        sendBroadcast(intent)
                    }
                } else {
                    registeredType = sensorType
                    registerRetryDelay = 5000
                }
            } else {
                registeredType = 1
            }
        }
        delayWriteLog("Register type: $registeredType")
        // Cleared on every registration, so an off-screen counter exists only when this call
        // chooses one.
        softStepCounter = null
        // The software path: the native counter starts at sensitivityLevel-1, and the raw type-1
        // listener is used only when there is no native counter. sensorType becomes 1 in both
        // cases, which turns counter.active on.
        if (sensorType == 0) {
            val native = softCounter
            if (native != null && native.start(sensitivityLevel - 1)) {
                delayWriteLog("Register Type1")
            }
            if (native == null) {
                manager.registerListener(this, manager.getDefaultSensor(1), 0)
                delayWriteLog("Register Type0")
            }
            sensorType = 1
        } else {
            // Per-model cache: -1 means not yet decided. The model check runs once and its answer
            // is stored as 1 or 0 for later registrations.
            val lockSoft = ServiceBasicStore.getInt("lock_soft_" + Build.MODEL, -1)
            val useOffScreen: Boolean
            if (lockSoft < 0) {
                // For one manufacturer, a few model codes in upper or lower case choose the
                // off-screen counter.
                val manufacturer = "${Build.MANUFACTURER}".trim { it <= ' ' }
                if (manufacturer.equals("samsung", ignoreCase = true)) {
                    val model = "${Build.MODEL}"
                    useOffScreen = model.contains("I9508") || model.contains("i9508")
                        || model.contains("I9502") || model.contains("i9502")
                        || model.contains("I959") || model.contains("i959")
                        || model.contains("I9505") || model.contains("i9505")
                        || model.contains("I9500") || model.contains("i9500")
                } else {
                    useOffScreen = false
                }
                if (useOffScreen) {
                    ServiceBasicStore.putInt("lock_soft_" + Build.MODEL, 1)
                } else {
                    ServiceBasicStore.putInt("lock_soft_" + Build.MODEL, 0)
                }
            } else {
                useOffScreen = lockSoft > 0
            }
            if (useOffScreen) {
                // The off-screen counter is used instead of the dataFilter change below, never
                // together with it.
                softStepCounter = OffScreenStepCounter(this, mainScope)
            } else {
                // A second per-model cache, keyed the same way, for three device codenames of
                // another manufacturer that get ExtendedStepCalculator.
                val miMax = ServiceBasicStore.getInt("type_mi_max_" + Build.MODEL, -1)
                val isMiMax: Boolean
                if (miMax < 0) {
                    val manufacturer = "${Build.MANUFACTURER}".trim { it <= ' ' }
                    if (manufacturer.equals("Xiaomi", ignoreCase = true)) {
                        val device = Build.DEVICE
                        isMiMax = "helium" == device || "hydrogen" == device || "santoni" == device
                    } else {
                        isMiMax = false
                    }
                    if (isMiMax) {
                        ServiceBasicStore.putInt("type_mi_max_" + Build.MODEL, 1)
                    } else {
                        ServiceBasicStore.putInt("type_mi_max_" + Build.MODEL, 0)
                    }
                } else {
                    isMiMax = miMax > 0
                }
                if (isMiMax) {
                    dataFilter = ExtendedStepCalculator(this)
                }
            }
        }
        val counter = requireCounterUtils()
        // active is true for every type except 18 and 19, so onSensorChanged runs its own peak
        // detector only on the software paths.
        val type = sensorType
        counter.active = type != 18 && type != 19
    }

    @Synchronized
    fun updateStepInfo(steps: Int, time: Int, forced: Boolean) {
        val old = mStepInfo
        mStepInfo = saveStepInfo(forced, mStepInfo, steps, time)
        if (old !== mStepInfo || mStepInfo.totalSteps < old.totalSteps) {
            delayWriteLog("step $steps, time $time \nfrom ${old.toSummaryString()}\n  to ${mStepInfo.toSummaryString()}")
        }
    }

    /**
     * Adds steps to info, then decides between a database write now, a deferred one, or none. It
     * also picks between an immediate and a delayed preference cache write. It returns the record
     * that should become mStepInfo, which is a different object after a day change.
     */
    fun saveStepInfo(forced: Boolean, info: StepInfo, steps: Int, time: Int): StepInfo {
        var result = info
        var force = forced
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        // False when now falls on another day than info's date; info then stays the old day's
        // record.
        val sameDay = info.addStep(this, now, steps, time)
        delayWriteLog(info.logText)
        if (!force) {
            val totalSteps = info.totalSteps
            var sameHour = false
            // Within 10 minutes of the last database write and in the same hour of day, with
            // lastSaveElapsed not zeroed, nothing is written. For example, a save at 10:05 skips a
            // call at 10:12. A call at 11:01 after a save at 10:55 falls through to the 6 s rule
            // because the hour differs.
            if (lastSaveTime + 600000L >= now) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = now
                val hour = calendar.get(11)
                val lastCalendar = Calendar.getInstance()
                lastCalendar.timeInMillis = lastSaveTime
                if (hour == lastCalendar.get(11) && lastSaveElapsed != 0L) {
                    force = false
                    sameHour = true
                }
            }
            if (!sameHour) {
                // A save happens when more than 6000 ms have passed. Otherwise the skip is
                // counted, and a drift of more than 100 steps from the last saved total zeroes
                // lastSaveElapsed and schedules CheckDbSaveLaterTask under 307 in 6 s.
                if (elapsed > lastSaveElapsed + 6000L) {
                    lastSaveElapsed = elapsed
                    force = true
                } else {
                    skippedRequests++
                    if (Math.abs(lastSavedTotal - totalSteps) > 100) {
                        lastSaveElapsed = 0L
                        triggerLaunchOn(mainScope, 307, 6000L, CheckDbSaveLaterTask(this))
                    }
                    force = false
                }
            }
        }
        if (force) {
            lastSaveElapsed = elapsed
        }
        // Forced writes and day changes both merge into the stored row rather than overwrite it.
        if (force || !sameDay) {
            saveStepInfoToDb(info, true, false)
            delayWriteLog("save to db forced $force, diff ${!sameDay} ${info.totalSteps}")
            lastSavedTotal = info.totalSteps
            delayJob?.cancel(null)
        }
        // On a day change, today's row is loaded or created and the same steps and time are added
        // to it. The date-changed flag is then raised for notifyOtherSteps.
        if (!sameDay) {
            val stored = StepDatabase.getStepInfo(this, AppUtils.toDateKey(now))
            result = stored ?: StepInfo(this, now)
            lastSavedTotal = result.totalSteps
            result.addStep(this, now, steps, time)
            ServiceBasicStore.putBoolean("step_date_changed", true)
            if (force) {
                saveStepInfoToDb(result, true, false)
                delayWriteLog("save to db forced after diff day ${result.totalSteps}")
                lastSavedTotal = result.totalSteps
            }
        }
        val sinceCache = now - lastCacheTime
        // When nothing forced a write and the day is unchanged, a call with steps inside 5 s of
        // the last cache write defers the cache write. The delay is the rest of the 5 s, so
        // sinceCache 1200 gives a 3800 ms delay, and 0 or negative gives 5000. The deferred job
        // writes whatever mStepInfo holds when it runs.
        if (!force && sameDay && (steps == 0 || Math.abs(sinceCache) <= 5000L)) {
            if (steps != 0) {
                val delayMs = if (1L <= sinceCache && sinceCache < 5000L) 5000L - sinceCache else 5000L
                val queued = triggerLaunchOn(mainScope, 294, delayMs) {
                    cacheStepInfo(mStepInfo)
                    ServiceBasicStore.edit(StepStateEdit(stepState))
                }
                Log.d(
                    "CounterService",
                    "delay cache step " + result.totalSteps + " at " + System.currentTimeMillis() +
                        " has Message " + !queued
                )
            }
        } else {
            // Otherwise the cache is written immediately, together with the hardware state.
            cacheStepInfo(result)
            ServiceBasicStore.edit(StepStateEdit(stepState))
        }
        currentSteps = result.totalSteps
        // A total that differs from the last saved one starts UpdateForceMarkByTask, unless that
        // task is already running.
        if (lastSavedTotal != currentSteps) {
            Log.d("CounterService", "start delay check at $currentSteps")
            if (delayJob?.isActive != true) {
                delayJob = mainScope?.launch(block = UpdateForceMarkByTask(this))
            }
        }
        return result
    }

    /**
     * Queues a write of a clone of info on dbScope and cancels any pending write for the same date
     * first. With merge set, the stored row for that date absorbs this record's hours, and the
     * merged row is written when merging changed it. Afterwards DbSaveTask runs on the main scope,
     * receiving the written record if it was merged or notifyUpdate was set, and null otherwise.
     */
    fun saveStepInfoToDb(info: StepInfo, merge: Boolean, notifyUpdate: Boolean) {
        val pack = SavePack(info, merge, notifyUpdate)
        val date = info.mDate
        val jobs = callbacksByDate
        jobs[date]?.get()?.cancel(null)
        // Set when the write is queued, not when it finishes, so saveStepInfo's 6 s rule counts
        // from here.
        lastSaveElapsed = SystemClock.elapsedRealtime()
        if (skippedRequests > 0) {
            pack.sb.append("after skipped request count ").append(skippedRequests)
            skippedRequests = 0
        }
        val job = dbScope?.launch {
            synchronized(saveLock) {
                // A write still queued after onDestroy does nothing. onDestroy's own write takes
                // the same lock, so it waits for one already running.
                if (!destroyed) {
                    var saved = pack.info
                    val now = SystemClock.elapsedRealtime()
                    pack.sb.append(" from:\n").append(saved.toSummaryString())
                    val merged: Boolean
                    if (pack.merge) {
                        val old = StepDatabase.getStepInfo(this@CounterService, saved.mDate)
                        if (old != null) {
                            pack.sb.append(" merge old:\n").append(old.toSummaryString())
                            old.mergeHour(saved)
                            // Equality after mergeHour means the stored row already held
                            // everything, and the caller's copy is written unchanged.
                            val same = old == saved
                            if (!same) {
                                saved = old
                            }
                            merged = !same
                            pack.sb.append(" got:\n").append(saved.toSummaryString())
                        } else {
                            pack.sb.append(" no old")
                            merged = false
                        }
                    } else {
                        pack.sb.append(" force write")
                        merged = false
                    }
                    pack.sb.append(" wait time ").append(now - pack.startTime)
                    StepDatabase.saveStepInfo(this@CounterService, saved)
                    PedometerController.instance().writeLog(pack.sb.toString())
                    lastSaveTime = System.currentTimeMillis()
                    var updated: StepInfo? = null
                    if (merged || pack.notifyUpdate) {
                        updated = saved
                    }
                    mainScope?.launch { DbSaveTask.Impl(Ref.ObjectRef<StepInfo>().also { it.element = updated }, this@CounterService).execute() }
                }
            }
        }
        // Held weakly so a finished job can be collected. With dbScope already null, a null
        // reference is stored.
        jobs[date] = WeakReference<Job>(job)
    }

    /**
     * Stops every listener and marks the native counter as not running. It resets sensorType to 0
     * and registeredType to -1, which is the state registerSensors expects before choosing again.
     */
    fun stopCounterUnregister() {
        val native = softCounter
        if (native != null) {
            native.helper.b()
            native.runningSince = 0L
        }
        (getSystemService("sensor") as SensorManager).unregisterListener(this)
        sensorType = 0
        registeredType = -1
    }

    /**
     * Returns false when the intent or its extras are null, which is when onStartCommand builds
     * its fallback from stored values. It applies the profile, goal, notification, sensitivity and
     * force-soft settings, and with saveConfig it also persists the extras.
     */
    fun applyConfig(intent: Intent?, saveConfig: Boolean): Boolean {
        var applied = false
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Missing float extras read as 0f and are applied as they are.
                val stride = extras.getFloat("key_step_stride")
                val duration = extras.getFloat("key_step_duration")
                val weight = extras.getFloat("key_weight")
                // A positive timestamp sets the weight with that time, and 0 sets it without one.
                // A missing timestamp reads as -1 and leaves the weight alone.
                val weightTs = extras.getLong("bundle_key_weight_ts", -1L)
                dailyGoal = extras.getInt("key_goal", 6000)
                if (dailyGoal <= 0) {
                    dailyGoal = 6000
                }
                UserProfile.getInstance(this)
                UserProfile.stepLength = stride
                UserProfile.stepDuration = duration
                UserProfile.weight = weight
                // Recomputes the record's derived values after the stride, duration and weight
                // change.
                mStepInfo.reCalc(this)
                if (weightTs > 0L) {
                    mStepInfo.setMetricWeight(weight, weightTs)
                } else if (weightTs == 0L) {
                    mStepInfo.setMetricWeight(weight, false)
                }
                val wasEnabled = notificationEnabled
                notificationEnabled = extras.getBoolean("key_notification")
                // From API 25 the notification stays on whatever the extra says.
                if (Build.VERSION.SDK_INT >= 25) {
                    notificationEnabled = true
                }
                if (notificationEnabled != wasEnabled) {
                    if (!initialized) {
                        delayUpdateStatus(1000L)
                    } else {
                        updateForegroundState(true)
                    }
                }
                val level = extras.getInt("key_sensitivity_new")
                val current = sensitivity
                // Maps levels 1 to 5 to a peak threshold; any other level keeps the current one. A
                // lower threshold lets smaller swings count, since onSensorChanged compares diff >
                // speedFactor. Level 5 accepts swings above 1.1, and level 1 needs more than 15.
                val value = when (level) {
                    1 -> 15.0f
                    2 -> 10.0f
                    3 -> 6.66f
                    4 -> 2.96f
                    5 -> 1.1f
                    else -> current
                }
                val native = softCounter
                // With the native counter, only the level is kept and passed on when it changed;
                // sensitivity stays as it was. Without it, sensitivity takes the mapped threshold.
                if (native != null) {
                    sensitivityLevel = level
                    if (native.level != level) {
                        native.level = level
                        val helper = native.helper
                        helper.b()
                        helper.i(165, 66, level)
                        helper.a()
                    }
                } else if (value != current) {
                    sensitivity = value
                }
                val counter = requireCounterUtils()
                val threshold = sensitivity
                counter.speedFactor = threshold
                // A threshold change marks SoftStepStats dirty and remembers the old value. The
                // next raw-sensor event then flushes a record tagged with the threshold it was
                // measured under.
                val old = SoftStepStats.sensitivity
                if (old != threshold) {
                    SoftStepStats.dirty = true
                    SoftStepStats.lastSensitivity = old
                    SoftStepStats.sensitivity = threshold
                }
                val forceSoft = extras.getBoolean("key_force_use_soft", false)
                // Switching modes unregisters everything, shows a fixed toast text and launches
                // UpdateConfigTask. The hard save time is reset when switching to soft while a
                // sensor type was set.
                if (forceSoft != forceSoftCounter) {
                    forceSoftCounter = forceSoft
                    if (sensorType > 0 && forceSoft) {
                        resetHardSaveTime()
                    }
                    stopCounterUnregister()
                    Toast.makeText(
                        this,
                        if (forceSoftCounter) "\u4f7f\u7528\u8f6f\u8ba1\u6b65" else "\u4f7f\u7528\u9ed8\u8ba4\u8ba1\u6b65",
                        0
                    ).show()
                    mainScope?.launch(block = UpdateConfigTask(this))
                }
                // onStartCommand's fallback passes false, so values read back from the store are
                // not written again.
                if (saveConfig) {
                    mainScope?.launch(block = UpdateConfigDataTask(this, extras))
                }
                applied = true
            }
        }
        return applied
    }

    /**
     * Events with a negative level go straight to refreshSteps. Counter readings first update the
     * zero-step bookkeeping and the too-fast and minus states in stepState, then go to
     * dataFilter.calculate. State changes are persisted 5 s later under id 306.
     */
    fun updateStepType(event: StepCounter.StepStats) {
        val state = stepState
        state.loadState()
        if (event.level < 0) {
            refreshSteps(event.steps, event.cost)
        } else {
            val filter = dataFilter
            val processor = hardCounterProcessor
            val time = event.cost
            var changed = true
            // Zero-step bookkeeping runs only while neither the too-fast state nor the minus state
            // is set; otherwise both counters are cleared.
            if (!state.lastTooFast && !state.lastMinus) {
                val steps = event.steps
                // A zero-step reading at the saved counter level while merging restarts the zero
                // total from this gap.
                if (steps == 0 && event.level == state.hardSaveStep && state.mZeroMerging) {
                    Log.d("NOW_TEST", "reset total to $time time from ${state.mLastZeroStepTime}")
                    state.mZeroTotal = time
                    state.mZeroCount = 0
                } else if (steps == 0) {
                    state.mZeroMerging = false
                    state.mZeroTotal += time
                    state.mZeroCount = 0
                    Log.d("NOW_TEST", "now total zero time ${state.mLastZeroStepTime} with this $time")
                } else if (steps > 0) {
                    // A step reading keeps adding its gap to a non-zero zero total. After more
                    // than 5 step readings in a row, the total is dropped: counts 1 to 5 keep it,
                    // and the 6th clears it.
                    state.mZeroMerging = true
                    if (++state.mZeroCount > 5) {
                        state.mZeroTotal = 0
                    }
                    val zeroTotal = state.mZeroTotal
                    if (zeroTotal != 0) {
                        state.mZeroTotal = zeroTotal + time
                        Log.d("NOW_TEST", "step total zero time ${state.mLastZeroStepTime}")
                    }
                }
            } else {
                state.mZeroTotal = 0
                state.mZeroCount = 0
            }
            // The calculator reads the last zero-step gap and the zero total from these event
            // fields.
            event.endTime = state.mLastZeroStepTime
            event.speed = state.mZeroTotal
            Log.d("CounterService", "processHardCounterWithStatusInMain: " + event.level + "  - " + state.lastTooFastStep)
            var statusChanged: Boolean
            // In the too-fast state, once the counter reaches the level recorded at that time, the
            // saved baseline jumps to it. The steps in between are never counted.
            if (state.lastTooFast && event.level >= state.lastTooFastStep) {
                (processor.owner as StepRecorder).recordMessage(
                    "drop too fast saved " + state.hardSaveStep + " last " + state.lastTooFastStep + " now " + event.level
                )
                state.hardSaveStep = state.lastTooFastStep
                state.lastTooFast = false
                statusChanged = true
            } else {
                statusChanged = false
            }
            if (state.lastMinus) {
                val counter = event.level
                val saved = state.hardSaveStep
                // The minus state holds while the counter stays at the same lower value. The event
                // then carries the negative difference, for example 995 - 1000 = -5.
                if (counter < saved && counter == state.lastMinusStep) {
                    event.steps = state.lastMinusStep - saved
                    (processor.owner as StepRecorder).recordMessage(
                        "keep to minus, saved ${state.hardSaveStep} now ${state.lastMinusStep}"
                    )
                } else {
                    (processor.owner as StepRecorder).recordMessage(
                        "step changed, drop minus state, saved:" + state.hardSaveStep + " last " + state.lastMinusStep + " now " + event.level
                    )
                    state.lastMinus = false
                    statusChanged = true
                }
            }
            val result = filter.calculate(event, state)
            // Only a zero-step reading leaves its gap as the last zero-step time.
            state.mLastZeroStepTime = if (event.steps != 0) 0 else time
            // The first -2 result enters the too-fast state at this level. A repeated -2 counts as
            // a change only if this call already changed a state. -1 does the same for the minus
            // state.
            if (result == -2) {
                if (!state.lastTooFast) {
                    state.lastTooFast = true
                    state.lastTooFastStep = event.level
                    Log.d("CounterService", "processHardCounterWithStatusInMain: too fast")
                } else {
                    changed = statusChanged
                }
            } else if (result == -1) {
                if (!state.lastMinus) {
                    state.lastMinus = true
                    state.lastMinusStep = event.level
                } else {
                    changed = statusChanged
                }
            } else if (result > 0) {
                // A positive result clears both states. It counts as a change when one of them was
                // set before this call, or when this call changed a state.
                if (!state.lastTooFast && !state.lastMinus) {
                    changed = statusChanged
                }
                state.lastTooFast = false
                state.lastMinus = false
            } else {
                changed = statusChanged
            }
            // initStep follows the saved baseline; requireCounterUtils seeds a new counter with
            // it.
            state.initStep = state.hardSaveStep
            if (changed) {
                cancelLaunchOn(mainScope, 306, 5000L) {
                    ServiceBasicStore.edit(StepStateEdit(stepState))
                }
            }
        }
    }

    override fun recordStepInfo(info: StepInfo) {
        this.mStepInfo = info
        delayUpdateStatus(50L)
    }

    /**
     * The off-screen counter gets the steps first once its restore is done. If it declines, they
     * are checked against the date they belong to.
     */
    override fun recordSteps(steps: Int, hardMs: Int, ms: Long, timestamp: Long) {
        val offScreen = softStepCounter
        if (!(offScreen != null && !offScreen.pending && offScreen.consume(steps))) {
            delayWriteLog("step $steps, ms $ms, hard ms $hardMs")
            val today = AppUtils.toDateKey(System.currentTimeMillis())
            val stepDay = AppUtils.toDateKey(timestamp)
            if (today != stepDay && mStepInfo.mDate != stepDay) {
                // Date keys are split as year*10000 + month*100 + day, with the month made
                // zero-based for Calendar.
                val stepDayOfMonth = (stepDay % 100L).toInt()
                val stepMonth = (stepDay / 100L % 100L).toInt() - 1
                val stepYear = (stepDay / 10000L % 10000L).toInt()
                val stepCalendar = Calendar.getInstance()
                stepCalendar.clear()
                stepCalendar.set(stepYear, stepMonth, stepDayOfMonth)
                val todayOfMonth = (today % 100L).toInt()
                val todayMonth = (today / 100L % 100L).toInt() - 1
                val todayYear = (today / 10000L % 10000L).toInt()
                val todayCalendar = Calendar.getInstance()
                todayCalendar.clear()
                todayCalendar.set(todayYear, todayMonth, todayOfMonth)
                // Dividing by 8.64E07 ms per day and rounding keeps a 23- or 25-hour day at a
                // whole count.
                val diffDate = Math.round(
                    (todayCalendar.timeInMillis - stepCalendar.timeInMillis) * 1.0 / 8.64E07
                ).toInt()
                delayWriteLog("diffDate:$diffDate")
                // A step from the day before today (diffDate 1) is saved into its own record for
                // that date. A step from the day after (diffDate -1) is added to the current
                // record. Steps from days further back are dropped.
                if (diffDate != -1) {
                    if (diffDate == 1) {
                        val info = StepInfo(this, timestamp)
                        info.addStep(this, timestamp, steps, ms.toInt())
                        saveStepInfoToDb(info, true, false)
                    }
                } else {
                    refreshSteps(steps, ms.toInt())
                }
            } else {
                refreshSteps(steps, ms.toInt())
            }
        }
    }

    override fun recordMessage(log: String) {
        delayWriteLog(log)
    }

    @Synchronized
    fun onStepsUpdated(steps: Int, time: Int) {
        if (!initialized && steps != 0) {
            Log.d("CounterService", "lost $steps steps when init")
            delayWriteLog("lost $steps steps when init")
        }
        updateStepInfo(steps, time, false)
        val totalSteps = mStepInfo.totalSteps
        val totalSeconds = mStepInfo.totalSeconds
        val totalCalorie = mStepInfo.totalCalorie
        val speed = SpeedUtils.calculateSpeed(this, steps, time)
        Log.d("TEST", "now steps $totalSteps, seconds $totalSeconds")
        notifyOtherSteps(totalSteps, mStepInfo.mHourMap, totalSeconds, totalCalorie, speed, false)
    }

    @Synchronized
    fun refreshSteps(steps: Int, time: Int) {
        cancelJob(256)
        cancelJob(307)
        onStepsUpdated(steps, time)
    }

    /**
     * Writes the whole record to ServiceBasicStore and stamps lastCacheTime, which drives
     * saveStepInfo's 5 s deferral.
     */
    fun cacheStepInfo(info: StepInfo) {
        Log.d("CounterService", "cache step " + info.totalSteps + " at " + System.currentTimeMillis())
        ServiceBasicStore.edit(StepSaver(info))
        lastCacheTime = System.currentTimeMillis()
        delayWriteLog("cacheStepInfo: " + info.totalSteps)
    }

    fun cancelJob(id: Int) {
        // An id with no job, or whose job was already collected, is ignored.
        callbacksById[id]?.get()?.cancel(null)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        delayWriteLog("onAccuracyChanged ${sensor.type}, $accuracy")
        Log.d("TEST", "onAccuracyChanged ${sensor.type}, $accuracy")
    }

    override fun onBind(intent: Intent): IBinder {
        // Every bind returns a new binder object.
        return LocalBinder<CounterService>()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resources.updateConfiguration(newConfig, null)
        // A change in uiMode refreshes the notification half a second later.
        if (newConfig.uiMode != uiMode) {
            delayUpdateStatus(500L)
            uiMode = newConfig.uiMode
        }
    }

    /**
     * A placeholder record exists at once. Today's stored record is loaded in a coroutine, and
     * initialized turns true before InitTask runs. Receiver and sensor registration is queued as a
     * separate coroutine on the same scope, and from API 26 the service enters the foreground with
     * a zero-step notification.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d("CounterService", "onCreate")
        mStepInfo = StepInfo(this, System.currentTimeMillis())

        mainScope?.launch {
            val now = System.currentTimeMillis()
            var info = StepNotifier.loadStepInfo(this@CounterService, AppUtils.toDateKey(now))
            val summary: String
            if (info == null) {
                info = StepInfo(this@CounterService, now)
                summary = "loadMoreStep"
            } else {
                // A loaded record counts as freshly saved, so saveStepInfo applies its same-hour
                // and 6 s rules right away.
                lastSaveTime = now
                lastSaveElapsed = SystemClock.elapsedRealtime()
                summary = info.toSummaryString()
            }
            mStepInfo = info
            currentSteps = mStepInfo.totalSteps
            delayWriteLog("init steps $currentSteps, $summary")
            lastLoggedSteps = currentSteps
            logNowSteps()
            stepState.loadState()
            initialized = true
            mainScope?.launch(block = InitTask(this@CounterService))
        }

        SpeedUtils.recentSteps.clear()
        SpeedUtils.speed = 0.0

        mainScope?.launch {
            loadAndRegisterReceiver(true)
        }

        if (Build.VERSION.SDK_INT >= 26) {
            ensureNotificationChannel(this)
            val notif = NotificationFactory.create(this, 0, 0, 0.0, null, null)
            try {
                // 2209 is the same notification id that updateForegroundState uses, so later
                // updates replace this notification.
                startForeground(2209, notif)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mainScope?.launch {
            delay(20L)
            AlarmHelper.resetReminder(this@CounterService)
        }
        shouldRunService = true
        firstStart = true
    }

    /**
     * Marks the service destroyed and releases any held wake locks. It then cancels both scopes
     * and flushes both logs. It unregisters the sensors and receiver, persists the record
     * synchronously when loaded, and publishes a final finishing status.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Set first, so database jobs still waiting on saveLock skip their write.
        destroyed = true

        val locks = wakeLockHolder
        val partial = locks.partialLock
        if (partial != null && partial.isHeld) {
            partial.release()
            locks.partialLock = null
        }
        val short = locks.shortLock
        if (short != null && short.isHeld) {
            short.release()
            locks.shortLock = null
        }

        // After this, every mainScope?.launch and dbScope?.launch call, including those reached
        // from notifyOtherSteps below, finds null and does nothing.
        mainScope?.cancel()
        mainScope = null
        dbScope?.cancel()
        dbScope = null

        runLog.append("onDestroy should live $shouldRunService, init $initialized, with data ${mStepInfo.toSummaryString()}")
        PedometerController.instance().writeLog(runLog.flush())
        PedometerController.instance().writeSoftLog(softLog.flush())

        stopCounterUnregister()
        try {
            stepReceiver?.let { unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stepReceiver = null

        // Only a loaded record is persisted, so the placeholder created in onCreate is never
        // written. initStep is stored as -1.
        if (initialized) {
            cacheStepInfo(mStepInfo)
            stepState.initStep = -1
            ServiceBasicStore.edit(StepStateEdit(stepState))
            // Taking saveLock waits for a background write that is already running before this
            // final write.
            synchronized(saveLock) {
                StepDatabase.saveStepInfo(this, mStepInfo)
            }
            CommonBasicStore.edit(AppUtils)
        }

        notifyOtherSteps(
            mStepInfo.totalSteps,
            mStepInfo.mHourMap,
            mStepInfo.totalSeconds,
            mStepInfo.totalCalorie,
            SpeedUtils.speed,
            true
        )

        // Without a pause request the app is told the service closed unexpectedly. After a pause,
        // the hard save time is reset and alarms 11 and 12 are cancelled.
        if (shouldRunService) {
            val intent = Intent("com.google.android.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE")
            intent.`package` = packageName
            sendBroadcast(intent)
        } else {
            resetHardSaveTime()
            AlarmHelper.cancelAlarm(11, this)
            AlarmHelper.cancelAlarm(12, this)
        }
    }

    /**
     * On the software path it runs a peak detector on the averaged three axes and keeps
     * per-segment statistics in SoftStepStats. On the hardware path it turns counter or detector
     * readings into step deltas. Either way, a result with steps, or a counter level, reaches
     * updateStepType on the main thread.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val counter = requireCounterUtils()
        var stepEvent: StepCounter.StepStats? = null
        var realSteps = -1
        if (counter.active) {
            if (event.sensor.type == 1) {
                // Sensor timestamps are nanoseconds; dividing by 1000000 gives milliseconds.
                val timeMs = event.timestamp / 1000000L
                if (counter.lastTimestamp < 0L) {
                    counter.lastTimestamp = timeMs
                }
                var sum = 0.0f
                // Each axis is scaled by bias[1] and shifted by halfRange, then the three are
                // averaged.
                for (i in 0 until 3) {
                    val offset = counter.halfRange
                    sum += event.values[i] * counter.bias[1] + offset
                }
                val average = sum / 3.0f
                val lastAverage = counter.windowX[0]
                val direction = if (average > lastAverage) 1f else if (average < lastAverage) -1f else 0f
                // A direction opposite to the stored one marks the previous average as an extreme.
                // Rising now means it was a low (type 0), and falling means a high (type 1).
                if (direction == -counter.windowY[0]) {
                    val type = if (direction > 0.0f) 0 else 1
                    counter.history[type][0] = lastAverage
                    if (counter.buffer == null) {
                        counter.buffer = StepCounter.StepBuffer()
                    }
                    val peakLog = counter.buffer!!
                    val peak = StepCounter.StepSample(counter.windowX[0], type, timeMs)
                    val peaks = peakLog.list
                    peaks.addLast(peak)
                    // keep at most 32 peaks within the last 1.5 s
                    var excess = peaks.size - 32
                    // A peak older than 1.5 s before the newest one is removed. Among the rest,
                    // the oldest are removed while the count is over 32, so 35 recent peaks lose
                    // their first three. lastTime ends as the time of the oldest kept peak.
                    val iterator = peaks.iterator()
                    while (iterator.hasNext()) {
                        peakLog.lastTime = iterator.next().time
                        if (peak.time - peakLog.lastTime <= 1500L) {
                            val next = excess - 1
                            if (excess <= 0) {
                                break
                            }
                            excess = next
                        }
                        iterator.remove()
                    }
                    val extremes = counter.history
                    // The swing between the last low and the last high is the amplitude tested
                    // against the threshold.
                    val diff = Math.abs(extremes[type][0] - extremes[1 - type][0])
                    val now = SystemClock.elapsedRealtime()
                    val current = SoftStepStats.current
                    // A new statistics segment starts when none exists or the current one is more
                    // than 3 s old. A gap of more than 3 s after the last stored record also marks
                    // the stats dirty.
                    if (current == null || current.startTime == 0L || now > current.startTime + 3000L) {
                        val fresh = SoftStepStats.SpeedSegment()
                        fresh.startTime = now
                        SoftStepStats.current = fresh
                        val last = SoftStepStats.records.peekLast()
                        if (last != null && fresh.startTime - last.startTime > 3000L) {
                            SoftStepStats.dirty = true
                        }
                    }
                    val record = SoftStepStats.current!!
                    record.diff = diff
                    if (diff > counter.speedFactor) {
                        // A swing above the threshold must also exceed two thirds of the last
                        // accepted swing; after a swing of 12 the next needs more than 8.
                        if (diff > counter.windowZ[0] * 2.0f / 3.0f) {
                            val nowMs = System.currentTimeMillis()
                            counter.stepCount++
                            val gap = nowMs - counter.lastPeakTime
                            // More than 3 s since the last counted step restarts the run without
                            // counting.
                            if (gap > 3000L) {
                                counter.stepCount = 0
                                counter.lastPeakTime = System.currentTimeMillis()
                                SoftStepStats.dirty = true
                                SoftStepStats.current = SoftStepStats.SpeedSegment()
                                counter.windowZ[0] = diff
                                counter.windowY[0] = direction
                                counter.windowX[0] = average
                            } else {
                                // Peaks under 100 ms apart are counted as too fast and restart the
                                // run.
                                if (gap < 100L) {
                                    SoftStepStats.current!!.tooFastCount++
                                    counter.stepCount = 0
                                }
                                // A step counts only when the gap exceeds 300 ms, the swing is
                                // below threshold+5, and more than 3 peaks in a row qualified.
                                // With threshold 2.96 the swing must fall between 2.96 and 7.96.
                                if (gap > 300L) {
                                    if (diff < counter.speedFactor + 5.0f) {
                                        if (counter.stepCount > 3) {
                                            counter.lastPeakTime = System.currentTimeMillis()
                                            val stepTime: Int
                                            synchronized(counter) {
                                                val elapsed = timeMs - counter.lastTimestamp
                                                // Gaps of 100 to 1500 ms add to the pending time,
                                                // and other gaps count as missed. When a good gap
                                                // follows misses, it is also added once for each
                                                // miss. With 2 misses and a 500 ms gap, pending
                                                // becomes 500 + 500*2 = 1500.
                                                if (elapsed > 0L && elapsed <= 1500 && elapsed >= 100) {
                                                    counter.pendingTime += elapsed
                                                    val total = counter.pendingTime
                                                    val missed = counter.missedCount
                                                    if (missed > 0) {
                                                        counter.pendingTime = elapsed / 1 * missed + total
                                                        counter.missedCount = 0
                                                    }
                                                } else {
                                                    counter.missedCount++
                                                }
                                                counter.lastTimestamp = timeMs
                                                val pending = counter.pendingTime
                                                stepTime = pending.toInt()
                                                if (pending > 0L) {
                                                    counter.pendingTime = 0L
                                                }
                                            }
                                            val newEvent = StepCounter.StepStats()
                                            newEvent.steps = 1
                                            newEvent.cost = stepTime
                                            stepEvent = newEvent
                                            val valid = SoftStepStats.current!!
                                            val validCount = valid.validCount
                                            // Running mean: with average 4 over 2 samples and a
                                            // new swing of 7, the average becomes (4*2+7)/3 = 5.
                                            // The other categories below update their means the
                                            // same way.
                                            val sumAvg = valid.validAvg * validCount + valid.diff
                                            val newCount = validCount + 1
                                            valid.validAvg = sumAvg / newCount
                                            valid.validCount = newCount
                                            valid.stepTime = stepTime
                                            valid.steps = 1
                                            val records = SoftStepStats.records
                                            records.addLast(valid)
                                            // Above 50 stored records the list is trimmed. A first
                                            // record whose step time exceeds 3600000 marks the
                                            // stats dirty.
                                            if (records.size > 50) {
                                                SoftStepStats.trim(10)
                                                val first = records.peek()
                                                if (first != null && first.stepTime > 3600000) {
                                                    SoftStepStats.dirty = true
                                                }
                                            }
                                            SoftStepStats.current = SoftStepStats.SpeedSegment()
                                        } else {
                                            val incomplete = SoftStepStats.current!!
                                            val validCount = incomplete.validCount
                                            val sumAvg = incomplete.validAvg * validCount + incomplete.diff
                                            val newCount = validCount + 1
                                            incomplete.validAvg = sumAvg / newCount
                                            incomplete.validCount = newCount
                                            incomplete.incompleteCount++
                                        }
                                    } else {
                                        // A swing at or above threshold+5 counts as
                                        // over-sensitivity. A swing within 300 ms of the last step
                                        // counts as fast.
                                        val over = SoftStepStats.current!!
                                        val overCount = over.overCount
                                        val sumAvg = over.overAvg * overCount + over.diff
                                        val newCount = overCount + 1
                                        over.overAvg = sumAvg / newCount
                                        over.overCount = newCount
                                    }
                                } else {
                                    val fast = SoftStepStats.current!!
                                    val fastCount = fast.fastCount
                                    val sumAvg = fast.fastAvg * fastCount + fast.diff
                                    val newCount = fastCount + 1
                                    fast.fastAvg = sumAvg / newCount
                                    fast.fastCount = newCount
                                }
                                counter.windowZ[0] = diff
                                counter.windowY[0] = direction
                                counter.windowX[0] = average
                            }
                        } else {
                            // Above the threshold but under two thirds of the last accepted swing
                            // counts as irregular.
                            val irregularCount = record.irregularCount
                            val sumAvg = irregularCount * record.irregularAvg + diff
                            val newCount = irregularCount + 1
                            record.irregularAvg = sumAvg / newCount
                            record.irregularCount = newCount
                            counter.windowZ[0] = diff
                            counter.windowY[0] = direction
                            counter.windowX[0] = average
                        }
                    } else {
                        // At or below the threshold counts as small.
                        val smallAvg = record.smallAvg
                        val smallCount = record.smallCount
                        val newCount = smallCount + 1
                        record.smallAvg = (smallAvg * smallCount + diff) / newCount
                        record.smallCount = newCount
                        counter.windowZ[0] = diff
                        counter.windowY[0] = direction
                        counter.windowX[0] = average
                    }
                } else {
                    counter.windowY[0] = direction
                    counter.windowX[0] = average
                }
            }
            // A dirty flag flushes one record, tagged with the threshold it was gathered under,
            // and logs it with a fixed reason text. A reason is chosen only when the record holds
            // more than 10 steps, and nothing is logged when it has none.
            if (SoftStepStats.dirty) {
                SoftStepStats.trim(1)
                val record = SoftStepStats.records.poll()
                if (record != null) {
                    record.sensitivity = SoftStepStats.lastSensitivity
                }
                SoftStepStats.lastSensitivity = SoftStepStats.sensitivity
                SoftStepStats.dirty = false
                if (record != null) {
                    val text = record.toString()
                    val steps = record.steps
                    val reason: String
                    if (steps > 10) {
                        if (record.smallAvg < 1.5f || record.smallCount > record.validCount * 10) {
                            reason = "\u52a8\u4f5c\u8fc7\u5c0f\u8fc7\u591a"
                        } else {
                            val fastCount = record.fastCount
                            if (fastCount > steps && fastCount < steps * 2) {
                                reason = "\u52a8\u4f5c\u8f83\u5feb"
                            } else if (record.incompleteCount * 9 > steps) {
                                reason = "\u6b65\u5b50\u4e0d\u5b8c\u6574"
                            } else if (record.irregularCount * 9 > steps) {
                                reason = "\u52a8\u4f5c\u4e0d\u89c4\u5f8b"
                            } else if (record.overCount * 3 > steps) {
                                reason = "\u8d85\u51fa\u654f\u611f\u5ea6"
                            } else if (record.tooFastCount * 9 > steps) {
                                reason = "\u91c7\u6837\u8fc7\u5feb"
                            } else {
                                reason = ""
                            }
                        }
                    } else {
                        reason = ""
                    }
                    if (steps > 0) {
                        delayWriteLog("$reason,$text")
                    }
                }
            }
        } else {
            val sensor = event.sensor
            if (sensor.type == 19 || sensor.type == 18) {
                // Wall-clock gap since the previous hardware reading, used for the detector
                // estimate below.
                val sinceLast = System.currentTimeMillis() - counter.lastStepTime
                counter.lastStepTime = System.currentTimeMillis()
                val timeMs = event.timestamp / 1000000L
                if (counter.lastTimestamp < 0L) {
                    counter.lastTimestamp = timeMs
                }
                val elapsed = timeMs - counter.lastTimestamp
                counter.lastTimestamp = timeMs
                val hardEvent = StepCounter.StepStats()
                hardEvent.cost = elapsed.toInt()
                if (sensor.type == 19) {
                    val value = event.values[0].toInt()
                    // With no baseline yet, the saved initStep becomes the baseline when it is
                    // below the reading; with none saved, the first reading is the baseline and
                    // yields 0 steps. With initStep 1000 and a first reading of 1030, the event
                    // carries 30 steps.
                    if (counter.lastIndex == -1) {
                        val initial = counter.model
                        if (initial > -1) {
                            if (initial < value) {
                                counter.lastIndex = initial
                            }
                        } else {
                            counter.lastIndex = value
                        }
                    }
                    hardEvent.steps = value - counter.lastIndex
                    counter.lastIndex = value
                    hardEvent.level = value
                } else {
                    // A detector reading counts its values as steps and leaves level at its
                    // default, which the branch below turns into an estimate when it is negative.
                    hardEvent.steps = event.values.size
                }
                Log.d("TEST", "${hardEvent.steps} at $timeMs")
                if (hardEvent.level < 0) {
                    // step detector: estimate the steps from the time since the previous event
                    if (sinceLast > 4000L) {
                        // More than 4 s of silence gives 10 steps, more than 1.5 s gives 7, and
                        // anything shorter gives 1.
                        hardEvent.steps = 10
                    } else if (sinceLast > 1500L) {
                        hardEvent.steps = 7
                        counter.lastStepTime = System.currentTimeMillis()
                    } else {
                        hardEvent.steps = 1
                        counter.lastStepTime = System.currentTimeMillis()
                    }
                }
                stepEvent = hardEvent
            }
        }
        val result = stepEvent
        if (result != null) {
            if (counter.active) {
                delayWriteLog("Soft Step:" + result.steps)
                // Software steps log the kept peaks as value, axis and time relative to the oldest
                // kept peak, then drop the buffer so the next step starts a fresh one. The log
                // write follows in 5 s under id 274.
                val peakLog = counter.buffer
                val text: String
                if (peakLog != null) {
                    val builder = StringBuilder(512)
                    try {
                        for (peak in peakLog.list) {
                            val start = peakLog.lastTime
                            builder.append(
                                String.format(Locale.ENGLISH, "(%.1f,%d,%d)", peak.value, peak.axis, peak.time - start)
                            )
                            builder.append(",")
                        }
                        if (builder.length > 0) {
                            builder.setLength(builder.length - 1)
                        }
                    } catch (e: Exception) {
                    }
                    text = builder.toString()
                    counter.buffer = null
                } else {
                    text = ""
                }
                softLog.append(PedometerController.instance().logTime() + "->" + text)
                triggerLaunchOn(mainScope, 274, 5000L, DelayWriteLogDataTask(this))
            } else {
                val type = event.sensor.type
                if (type != 18) {
                    if (type == 19) {
                        realSteps = event.values[0].toInt()
                    }
                } else {
                    realSteps = event.values.size
                }
                delayWriteLog("Hard Step:${result.steps} real:$realSteps stamp ${event.timestamp / 1000000}")
                Log.d("TEST", "Hard Step:" + result.steps + " real:" + realSteps)
            }
            // Counter readings with zero steps still pass because their level is set, so
            // updateStepType can track zero-step gaps. Work from another thread is handed to the
            // main scope.
            if (result.steps > 0 || result.level >= 0) {
                if (Thread.currentThread() != Looper.getMainLooper().thread) {
                    mainScope?.launch(block = SensorInnerUpdateStepTask(this, result))
                } else {
                    updateStepType(result)
                }
            }
            // Any produced step event counts as activity for checkReRegisterListeners.
            activityTimer.total = SystemClock.elapsedRealtime()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        Log.d("CounterService", "onStartCommand")
        delayWriteLog("onStart CounterService")

        // A restart with no intent from API 26 forces the notification on and the service into the
        // foreground.
        if (!firstStart && intent == null && Build.VERSION.SDK_INT >= 26) {
            notificationEnabled = true
            updateForegroundState(true)
        }

        // Configuration is applied on the first start or a restart without an intent. If the
        // intent carries no extras, the stored values are used, with defaults of stride 68,
        // duration 1.0, weight 70, notification on and sensitivity level 2.
        if (firstStart || intent == null) {
            val applied = applyConfig(intent, true)
            if (!applied) {
                val fallback = Intent()
                fallback.run {
                    putExtra("key_step_stride", ServiceBasicStore.getFloat("key_step_stride", 68.0f))
                    putExtra("key_step_duration", ServiceBasicStore.getFloat("key_step_duration", 1.0f))
                    putExtra("key_weight", ServiceBasicStore.getFloat("key_weight", 70.0f))
                    putExtra("key_notification", ServiceBasicStore.getBoolean("key_notification", true))
                    putExtra("key_sensitivity_new", ServiceBasicStore.getInt("key_sensitivity_new", 2))
                }
                applyConfig(fallback, false)
            }
        }

        var customAction = intent?.getStringExtra("bundle_key_custom_action")
        var isAliveAlarm = false
        var isAliveAlarmFreq = false
        if (customAction != null) {
            if (customAction == "bundle_value_alive_alarm") isAliveAlarm = true
            else if (customAction == "bundle_value_alive_alarm_freq") isAliveAlarmFreq = true
        }

        // The alive checks (ids 280 and 281) run on the first start and when an alarm intent asks
        // for them.
        if (isAliveAlarm || firstStart) {
            triggerLaunchOn(mainScope, 280, 100L, DelayCheckAliveTask(this))
        }
        if (isAliveAlarmFreq || firstStart) {
            triggerLaunchOn(mainScope, 281, 200L, DelayCheckAliveFreqTask(this))
        }

        firstStart = false

        val isLowPower = isStepCounterSensor()
        val hasSoft = (softStepCounter != null)
        wakeLockHolder.acquireWakeLock(this, isLowPower, hasSoft)
        delayUpdateStatus(50L)
        checkReRegisterListeners()
        SystemClock.elapsedRealtime()
        return result
    }

    /**
     * Re-registers the sensors when nothing has happened for more than 300000 ms; a timestamp of 0
     * means no activity yet and skips the check. If the last event was 6 minutes ago, a gap of
     * 360000 is stored in stepState, but only when the job was queued.
     */
    fun checkReRegisterListeners() {
        val tally = activityTimer
        val now = SystemClock.elapsedRealtime()
        val last = tally.total
        val gap: Long? = if (last != 0L && now - last > 300000L) now - last else null
        if (gap != null) {
            val queued = triggerLaunchOn(mainScope, 293, 0L) {
                reRegisterIfNeeded()
            }
            if (queued) {
                stepState.mReRegisterGap = gap
                delayWriteLog("checkReRegisterListeners at ${mStepInfo.totalSteps}")
            }
        }
    }

    fun delayUpdateStatus(delayMs: Long) {
        // Republishes the current totals without adding steps. Repeated calls share id 256, and
        // refreshSteps cancels it when it runs.
        triggerLaunchOn(mainScope, 256, delayMs) {
            refreshSteps(0, 0)
        }
    }

    @Synchronized
    fun delayWriteLog(msg: String) {
        runLog.append(PedometerController.instance().logTime() + "->" + msg)
        triggerLaunchOn(mainScope, 273, 5000L) {
            while (!runLog.shouldFlush()) {
                delay(5000L)
            }
            PedometerController.instance().writeLog(runLog.flush())
        }
    }

    /**
     * With notifications on, it posts the step notification in the foreground and returns early
     * when none could be built. With them off, it binds NotificationKillerService through a
     * HiderConnection, unless the service is already in the foreground and the call is not forced.
     * It unbinds first, and the error from unbinding a connection that is not bound is caught and
     * printed.
     */
    fun updateForegroundState(force: Boolean) {
        val enabled = notificationEnabled
        val holder = foregroundHolder
        if (enabled) {
            val notification = buildNotification() ?: return
            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    startForeground(2209, notification, 256)
                } else {
                    startForeground(2209, notification)
                }
                holder.foreground = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (holder.foreground && !force) {
                return
            }
            var connection = holder.connection
            val context = holder.context
            if (connection == null) {
                connection = ForegroundHider.HiderConnection(this)
            }
            holder.connection = connection
            try {
                context.unbindService(connection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                context.bindService(Intent(context, NotificationKillerService::class.java), connection, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the counter once, seeded with stepState.initStep, and gives it the current
     * threshold, recording any threshold change in SoftStepStats. It sets active from sensorType;
     * registerSensors updates active again on later registrations.
     */
    fun requireCounterUtils(): StepCounter {
        var counter = counterUtils
        if (counter == null) {
            counter = StepCounter(stepState.initStep)
            val threshold = sensitivity
            counter.speedFactor = threshold
            val old = SoftStepStats.sensitivity
            if (old != threshold) {
                SoftStepStats.dirty = true
                SoftStepStats.lastSensitivity = old
                SoftStepStats.sensitivity = threshold
            }
            val type = sensorType
            counter.active = type != 18 && type != 19
        }
        counterUtils = counter
        return counter
    }

    /**
     * The activity intent uses a random request code, and the guide intent is a broadcast to this
     * package only. Both are created once. The notification shows the current total, goal and
     * calories.
     */
    fun buildNotification(): Notification? {
        val flags = if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728
        if (activityPendingIntent == null) {
            activityPendingIntent = PendingIntent.getActivity(
                this, SharedRandom.getRandom().nextInt(), StepNotifier.createMainIntent(this), flags
            )
        }
        if (guidePendingIntent == null) {
            val intent = Intent("com.google.android.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION")
            intent.`package` = packageName
            guidePendingIntent = PendingIntent.getBroadcast(this, 2, intent, flags)
        }
        ensureNotificationChannel(this)
        return NotificationFactory.create(
            this, mStepInfo.totalSteps, dailyGoal, mStepInfo.totalCalorie, activityPendingIntent, guidePendingIntent
        )
    }

    /**
     * null while no sensor type is set, true for the hardware counter, false for the detector and
     * the software paths.
     */
    fun isStepCounterSensor(): Boolean? {
        val type = sensorType
        return if (type > 0) type == 19 else null
    }

    /**
     * Logs the total and the off-screen counter's summed steps only when they changed. It then
     * schedules LogNowStepsCoroutine under id 276 to run 10 minutes later.
     */
    fun logNowSteps() {
        if (lastLoggedSteps != currentSteps) {
            delayWriteLog("now steps $currentSteps, ${mStepInfo.toSummaryString()}")
            lastLoggedSteps = currentSteps
        }
        var softSteps = 0
        val offScreen = softStepCounter
        if (offScreen != null) {
            val stepInfos = offScreen.stepInfos
            if (stepInfos != null) {
                for (info in stepInfos.items as ArrayList<StepInfo>) {
                    softSteps += info.totalSteps
                }
            }
        }
        if (screenOffSoftSteps != softSteps) {
            delayWriteLog("now screen off soft steps $softSteps")
            screenOffSoftSteps = softSteps
        }
        mainScope?.launch {
            triggerLaunchOn(mainScope, 276, 600000L, LogNowStepsCoroutine(this@CounterService))
        }
    }

    /**
     * The value is a Long, so saveHardSaveTime receives Long.MAX_VALUE.
     */
    fun resetHardSaveTime() {
        val value: Any = Long.MAX_VALUE
        when (value) {
            is Long -> ServiceBasicStore.saveHardSaveTime(value)
            is String -> ServiceBasicStore.putString("hard_save_time", value)
            is Int -> ServiceBasicStore.putInt("hard_save_time", value)
            is Boolean -> ServiceBasicStore.putBoolean("hard_save_time", value)
            is Float -> ServiceBasicStore.putFloat("hard_save_time", value)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    override fun recordEvent(a: String, b: String) {
    }

    override fun getState(): StepNotificationChannel.ChannelState {
        return notificationState
    }

    /**
     * The off-screen counter reaches the service through this to read the stored step infos.
     */
    override fun getCounterService(): CounterService {
        return this
    }

    override fun getStepInfo(): StepInfo {
        return mStepInfo
    }

    // The names the counter tasks use for the step info and the run log.
    fun requireStepInfo(): StepInfo = mStepInfo

    fun setStepInfo(info: StepInfo) {
        mStepInfo = info
    }

    fun writeLog(msg: String) = delayWriteLog(msg)

    /**
     * Captures a clone of the record when the write is queued, so later changes to mStepInfo do
     * not alter what gets written. sb collects the write's log, and startTime gives the wait time
     * it reports.
     */
    class SavePack(info: StepInfo, val merge: Boolean, val notifyUpdate: Boolean) {
        val sb: StringBuffer = StringBuffer("saveStepInfoToDb save origin:\n").append(info.toSummaryString())
        val startTime: Long = SystemClock.elapsedRealtime()
        val info: StepInfo = info.clone()
    }
}
