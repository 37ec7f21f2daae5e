/*
 * Keeps today's step totals in memory, reads user settings from CommonBasicStore, and passes state
 * to the rest of the app through broadcasts and service intents. refreshTodayStats builds a
 * yyyyMMdd date and calls loadStepInfo, which chooses between the day record saved by the service
 * in ServiceBasicStore and the one in StepDatabase. It then fills the today fields and either asks
 * the running counter for fresh data or broadcasts a stopped status. putConfigExtras packs goal,
 * sensitivity, stride and weight into an intent and copies the same values into StepCalculator.
 * startCounterServiceWithAction uses putConfigExtras before choosing how to start CounterService.
 */
package app.pedometer

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import broadcast.LocalBroadcastHelper
import com.google.android.pedometer.data.CommonBasicStore
import com.google.android.pedometer.data.ServiceBasicStore
import com.google.android.pedometer.data.StepDatabase
import com.google.android.pedometer.model.HourInfo
import com.google.android.pedometer.model.StepInfo
import com.google.android.pedometer.service.CounterService
import com.google.android.pedometer.service.NotificationService
import androidx.core.content.ContextCompat as ServiceLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONArray
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.HashMap

object PedometerController {
    /**
     * The today fields are plain mutable vars. refreshTodayStats overwrites steps, seconds and
     * calorie on each date change and sets them to zero when no record exists.
     */
    var todaySteps = 0
    var todaySeconds = 0
    var todayCalorie = 0.0
    var currentSpeed = 0.0
    /**
     * startNotificationService sets this from elapsedRealtime, which counts milliseconds since
     * boot, on every call.
     */
    var lastNotifyTime: Long = 0
    /**
     * Holds the elapsedRealtime of the last plain startService on API 26 and above. It limits
     * repeated custom-action starts to one per 300000 ms, which is five minutes.
     */
    var lastServiceStartTime: Long = 0
    var hourInfoMap = HashMap<Int, HourInfo>()

    val statusFlow = MutableSharedFlow<Int>(1)

    /**
     * The starting value of -1 never equals a yyyyMMdd date, so the first refreshTodayStats call
     * always loads data.
     */
    var currentDate: Long = -1
    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // The step counter's log: CounterService hands its buffered lines here.
    fun instance(): PedometerController = this

    /**
     * Marked JvmStatic so Java code can call it without INSTANCE. Like instance(), it returns the
     * object itself.
     */
    @JvmStatic
    fun getInstance(): PedometerController = this

    // A command for the step process; its language change comes with the broadcast, so the command is logged.
    fun sendCommand(command: String) = writeLog(command)

    /**
     * Passes the text to AdIdResolver.writeLogData without changing it.
     */
    fun writeLog(log: String) = AdIdResolver.getInstance().writeLogData(log)

    /**
     * Goes to the same writeLogData call as writeLog, with no separate handling.
     */
    fun writeSoftLog(log: String) = AdIdResolver.getInstance().writeLogData(log)

    /**
     * Formats month, day and time to milliseconds. The English locale keeps the digits and
     * separators the same on every device locale.
     */
    fun logTime(): String = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(Date())

    @JvmStatic
    fun getGoal(context: Context): Int {
        // Returns 6000 when no goal has been stored.
        return CommonBasicStore.getInt("key_goal", 6000)
    }

    fun createMainIntent(context: Context): android.content.Intent {
        // The action is the package name plus ".MainIntent". setPackage keeps the intent from
        // resolving outside this app.
        val intent = android.content.Intent("${context.packageName}.MainIntent")
        intent.setPackage(context.packageName)
        return intent
    }

    /**
     * Scans up to 1000 running services for an exact class-name match. Any exception, or a missing
     * ActivityManager, gives false. On recent Android versions this list covers only the caller's
     * own services, which still includes CounterService.
     */
    fun isCounterServiceRunning(context: Context): Boolean {
        val countServiceName = CounterService::class.java.name
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (am != null) {
                val services = am.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>
                for (i in services.indices) {
                    if (services[i].service.className == countServiceName) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun shouldAlive(context: Context): Boolean {
        // Defaults to false. startCounterServiceWithAction sets it to true after a start that does
        // not throw.
        return CommonBasicStore.getBoolean("key_should_alive", false)
    }

    /**
     * The stored value is in pounds when key_unit_type is not 0. The default is 70 kg or 154.322
     * lb. The result is rounded to one decimal, so 70.26 becomes 702.6, then 703, then 70.3.
     */
    fun getWeight(context: Context): Float {
        var weight = CommonBasicStore.getFloat("key_weight", -1f)
        if (weight < 0f) {
            weight = if (CommonBasicStore.getInt("key_unit_type", 0) == 0) 70f else 154.322f
        }
        return Math.round(weight * 10f) / 10f
    }

    /**
     * The default is 68 in metric, or 26.7716 rounded to 27 in imperial. A stored stride is also
     * rounded to a whole number, so 67.6 becomes 68.
     */
    fun getStepStride(context: Context): Float {
        val f = CommonBasicStore.getFloat("key_step_stride", -1f)
        if (f < 0f) {
            return Math.round(if (CommonBasicStore.getInt("key_unit_type", 0) == 0) {
                68f
            } else {
                26.7716f
            }).toFloat()
        }
        return Math.round(f).toFloat()
    }

    fun loadStepInfo(context: Context, todayDate: Long): StepInfo? {
        var spTodayStepInfo: StepInfo? = null
        var mStepDate = ServiceBasicStore.getLong("step_date", 0L)
        val stepInfoRaw = ServiceBasicStore.getString("step_info")
        val stepInfoBase64 = ServiceBasicStore.getString("step_info_base")
        
        // Reads the saved record only when step_date is nonzero and at least one of the two
        // payloads is non-empty.
        if (mStepDate != 0L && (stepInfoRaw.isNotEmpty() || stepInfoBase64.isNotEmpty())) {
            try {
                // Tries the base64 form first. It falls back to raw JSON only when the base64
                // payload is empty or its parse returns null.
                if (stepInfoBase64.isNotEmpty()) {
                    spTodayStepInfo = StepInfo.parseFromBase64(context, stepInfoBase64, mStepDate)
                }
                if (spTodayStepInfo == null && stepInfoRaw.isNotEmpty()) {
                    spTodayStepInfo = StepInfo(context, -1L, mStepDate, JSONArray(stepInfoRaw))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                spTodayStepInfo = null
            }
        }

        val dbTodayStepInfo = StepDatabase.getStepInfo(context, todayDate)
        if (dbTodayStepInfo != null) {
            Log.d("StepUtils", "DB " + dbTodayStepInfo.toSummaryString())
        }

        if (spTodayStepInfo != null) {
            Log.d("StepUtils", "SP " + spTodayStepInfo.toSummaryString())
            if (spTodayStepInfo.mDate == todayDate) {
                if (dbTodayStepInfo != null) {
                    val dbSteps = dbTodayStepInfo.getTotalSteps()
                    val spSteps = spTodayStepInfo.getTotalSteps()
                    // The database record wins if it has at least as many steps or a newer
                    // timestamp. For example, DB 500 steps at time 10 against saved 800 steps at
                    // time 20 returns the saved record with DB hours merged in. DB 900 steps
                    // returns DB.
                    if (dbSteps >= spSteps || dbTodayStepInfo.getTimeStamp() > spTodayStepInfo.getTimeStamp()) {
                        return dbTodayStepInfo
                    } else {
                        spTodayStepInfo.mergeHour(dbTodayStepInfo)
                        return spTodayStepInfo
                    }
                } else {
                    return spTodayStepInfo
                }
            } else {
                // The saved record belongs to another day. It is written to the database only if
                // no DB record exists for that day, or the DB record has fewer steps and is not
                // newer. Today's DB record is still returned, and it may be null.
                val oldDateStepInfo = StepDatabase.getStepInfo(context, spTodayStepInfo.mDate)
                if (oldDateStepInfo == null || (oldDateStepInfo.getTotalSteps() < spTodayStepInfo.getTotalSteps() && oldDateStepInfo.getTimeStamp() <= spTodayStepInfo.getTimeStamp())) {
                    StepDatabase.saveStepInfo(context, spTodayStepInfo)
                }
            }
        }

        return dbTodayStepInfo
    }

    fun setBodyMetrics(context: Context, weightKg: Float, heightCm: Float) {
        // Height is rounded and then clamped to 25–250, so 180.6 becomes 181. Weight is only
        // clamped to 15–300.9, with no rounding.
        val h = Math.max(Math.min(Math.round(heightCm).toFloat(), 250f), 25f)
        val w = Math.min(Math.max(weightKg, 15f), 300.9f)
        
        CommonBasicStore.putFloat("key_height", h)
        CommonBasicStore.putFloat("key_weight", w)
        // The unit type is forced to metric because both inputs are kilograms and centimetres.
        CommonBasicStore.putInt("key_unit_type", 0)
        
        val c = Calendar.getInstance()
        // The date is year*10000 + month*100 + day. Calendar.MONTH starts at 0, so 1 is added to
        // get months 1–12.
        val today = c.get(Calendar.YEAR).toLong() * 10000 + (c.get(Calendar.MONTH) + 1).toLong() * 100 + c.get(Calendar.DAY_OF_MONTH)
        // When today has no database row, a new record is created with id -1 and no JSON data.
        val si = StepDatabase.getStepInfo(context, today) ?: StepInfo(context, -1L, today, null)
        si.getMetricWeight()
        si.setMetricWeight(w, true)
        StepDatabase.saveStepInfo(context, si)

        // The settings are stored before the broadcasts go out, so receivers that read the store
        // see the new values. The current wall-clock time is sent as the weight timestamp.
        context.sendBroadcast(android.content.Intent("com.google.android.pedometer.BROADCAST_CONFIG_UNIT_TYPE_CHANGE"))
        LocalBroadcastHelper.getInstance(context).sendBroadcast(android.content.Intent("com.google.android.pedometer.ACTION_LOCAL_BROADCAST_UPDATE_SETTING_LIST"))
        broadcastConfig(context, System.currentTimeMillis())
    }

    fun broadcastStatus(
        context: Context,
        steps: Int,
        hourInfoList: HashMap<Int, HourInfo>?,
        seconds: Int,
        calorie: Double,
        speed: Double,
        isQuit: Boolean,
        dateChanged: Boolean,
        dbChanged: Boolean
    ) {
        // Delivery is limited to this package. Any exception from sendBroadcast is swallowed, so a
        // failed status update is silent.
        val intent = android.content.Intent("com.google.android.pedometer.BROADCAST_STATUS")
        intent.setPackage(context.packageName)
        intent.putExtra("bundle_key_steps", steps)
        intent.putExtra("bundle_key_steps_hour_info", hourInfoList)
        intent.putExtra("bundle_key_seconds", seconds)
        intent.putExtra("bundle_key_calorie", calorie)
        intent.putExtra("bundle_key_now_speed", speed)
        intent.putExtra("bundle_key_counter_is_quit", isQuit)
        intent.putExtra("bundle_key_date_changed", dateChanged)
        intent.putExtra("bundle_key_db_changed", dbChanged)
        // Assigning flags replaces any earlier flags instead of adding to them.
        intent.flags = android.content.Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        try {
            context.sendBroadcast(intent)
        } catch (e: Exception) {
        }
    }

    fun broadcastConfig(context: Context, weightTs: Long) {
        val intent = android.content.Intent("com.google.android.pedometer.BROADCAST_CONFIG")
        putConfigExtras(context, intent)
        // A negative timestamp leaves out the weight timestamp extra altogether.
        if (weightTs >= 0L) {
            intent.putExtra("bundle_key_weight_ts", weightTs)
        }
        context.sendBroadcast(intent)
    }

    fun putConfigExtras(context: Context, intent: android.content.Intent) {
        val stepDuration = CommonBasicStore.getFloat("key_step_duration", 1f)
        intent.setPackage(context.packageName)
        intent.putExtra("key_step_duration", stepDuration)
        
        var sensitivity = CommonBasicStore.getInt("key_sensitivity_new", 2)
        // Any stored sensitivity outside 1–5 falls back to 2.
        if (sensitivity > 5 || sensitivity < 1) {
            sensitivity = 2
        }
        intent.putExtra("key_sensitivity_new", sensitivity)
        intent.putExtra("key_notification", CommonBasicStore.getBoolean("key_notification", true))
        intent.putExtra("key_goal", getGoal(context))
        intent.putExtra("key_should_alive", shouldAlive(context))
        
        var stepStride = getStepStride(context)
        var weight = getWeight(context)
        
        // Convert imperial values back to metric
        if (CommonBasicStore.getInt("key_unit_type", 0) != 0) {
            stepStride /= 0.3937f
        }
        if (CommonBasicStore.getInt("key_unit_type", 0) != 0) {
            weight /= 2.2046f
        }
        intent.putExtra("key_step_stride", stepStride)
        intent.putExtra("key_weight", weight)
        
        val calculator = StepCalculator.getInstance(context)
        // These companion fields receive the same values as the intent, so in-process calculations
        // match what the service is told.
        StepCalculator.stepLength = stepStride
        StepCalculator.stepDuration = stepDuration
        StepCalculator.weight = weight
    }

    @JvmStatic
    fun startCounterServiceWithAction(context: Context, customAction: String?) {
        val intent = android.content.Intent(context, CounterService::class.java)
        if (customAction != null) {
            intent.putExtra("bundle_key_custom_action", customAction)
        }
        putConfigExtras(context, intent)
        intent.addFlags(android.content.Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        
        try {
            // From API 26, a background startService can throw. If the counter is not running, it
            // is started as a foreground service. If it is running, a plain start is tried, and a
            // throw falls back to startForegroundService.
            if (Build.VERSION.SDK_INT >= 26) {
                val isRunning = isCounterServiceRunning(context)
                var startedAsForeground = !isRunning
                
                if (!startedAsForeground) {
                    try {
                        val now = SystemClock.elapsedRealtime()
                        // A null action always re-sends the intent. A custom action is sent only
                        // the first time or after more than 300000 ms. Otherwise nothing is
                        // started.
                        if (customAction == null || lastServiceStartTime == 0L || now - lastServiceStartTime > 300000) {
                            context.startService(intent)
                            lastServiceStartTime = now
                        }
                    } catch (e: Exception) {
                        startedAsForeground = true
                    }
                }
                
                if (startedAsForeground) {
                    ServiceLauncher.startForegroundService(context, intent)
                }
            } else {
                context.startService(intent)
            }
            // This is skipped when the start throws, because the outer catch swallows the
            // exception first.
            CommonBasicStore.putBoolean("key_should_alive", true)
        } catch (e: Exception) {
        }
    }

    fun startCounterService(context: Context) {
        startCounterServiceWithAction(context, null)
    }

    @JvmStatic
    fun refreshTodayStats(context: Context) {
        val c = Calendar.getInstance()
        val todayDate = c.get(Calendar.YEAR).toLong() * 10000 + (c.get(Calendar.MONTH) + 1).toLong() * 100 + c.get(Calendar.DAY_OF_MONTH)
        
        // Reloads only when the computed date differs from currentDate, so later calls on the same
        // day do nothing.
        if (currentDate != todayDate) {
            currentDate = todayDate
            val stepInfo = loadStepInfo(context, todayDate)
            val isRunning = isCounterServiceRunning(context)
            
            if (stepInfo != null) {
                todaySteps = stepInfo.getTotalSteps()
                todaySeconds = stepInfo.getTotalSeconds()
                todayCalorie = stepInfo.getTotalCalorie()
                stepInfo.getTotalDistance()
                getGoal(context)
            } else {
                todaySteps = 0
                todaySeconds = 0
                todayCalorie = 0.0
            }
            // Speed is always reset, because a stored record carries no live speed.
            currentSpeed = 0.0
            
            // A running counter is asked to broadcast its own data. Otherwise a status is sent
            // with isQuit and dateChanged true and dbChanged false.
            if (isRunning) {
                val intent = android.content.Intent("com.google.android.pedometer.ACTION_BROADCAST_REQ_DATA")
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            } else {
                broadcastStatus(context, todaySteps, hourInfoMap, todaySeconds, todayCalorie, currentSpeed, true, true, false)
            }
        }
    }

    fun startNotificationService(context: Context, steps: Int, calorie: Double, isRunning: Boolean?) {
        lastNotifyTime = SystemClock.elapsedRealtime()
        val intent = android.content.Intent(context, NotificationService::class.java)
        intent.putExtra("bundle_key_steps", steps)
        intent.putExtra("bundle_key_calorie", calorie)
        if (isRunning != null) {
            // The quit flag is the inverse of isRunning. A null isRunning leaves the extra out.
            // Start failures are swallowed.
            intent.putExtra("bundle_key_counter_is_quit", !isRunning)
        }
        try {
            context.startService(intent)
        } catch (e: Exception) {
        }
    }
}
