/*
 * Application class that prepares per-process state and, in the main process only, opens the alarm
 * and record databases and wires up analytics, the Flutter bridge, broadcast receivers, the step
 * counter service and reminder scheduling. onCreate sets up the shared context and callbacks for
 * any process, returns early outside the main process, then starts the main-process services.
 * Several steps catch and print their own exceptions, so one failed store or analytics call leaves
 * its holder unassigned while later steps still run.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp

import adconfig.AdConfig
import analytics.AnalyticsReporter
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.g
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.ui.graphics.i_2
import androidx.work.b
import app.alarm.AlarmDaoMaster
import app.alarm.AlarmDaoSession
import app.base.BaseApplication
import app.bridge.FlutterBridge
import app.config.PolicyManager
import app.crash.CrashHandlerInstaller
import app.launch.AppLaunchController
import app.pedometer.PedometerController
import app.permission.PermissionGuideManager
import app.prefs2.RecordDaoSession
import app.reminder.ReminderScheduler
import app.settings3.AlarmRepository
import app.settings3.GlobalDbHelper
import app.settings3.GlobalPrefs
import app.support.ActivityUtils
import app.support.StartupGuard
import app.tasks.BinaryImageReader
import app.telemetry.AppHelper
import app.userprefs.DeviceIds
import app.util.ActivityCallbacks
import app.util.NavigatorHolder
import appcontext.AppContextHolder
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.AlarmActionReceiver
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.ReminderAlarmReceiver
import bloodpressure.bloodpressureapppro.bloodpressureapp.helper.ProcessLifecycleHelper
import com.android.module.bp.data.BPRecordCache
import com.android.module.bs.data.BloodSugarRecordManager
import com.google.firebase.analytics.FirebaseAnalytics
import dalvik.system.ZipPathValidator
import launcher.ActivityLauncherHolder
import locale.AppLocale
import locale.LocaleNames
import org.greenrobot.greendao.identityscope.IdentityScopeType
import recorddao.RecordDaoMaster
import records.RecordDbHelper
import records.RecordHolder
import util.process.ProcessInfo
import zip.security.ZipEntryLogger

class App : BaseApplication(), b.b_2 {

    /**
     * Returns a b made from a fresh builder with only its a field changed, to Log.INFO.
     */
    override fun a(): b {
        val builder = b.a_2()
        builder.a = Log.INFO
        return b(builder)
    }
    /**
     * Argument handed to ActivityUtils.setLocale whenever the current locale key is not saved.
     */
    companion object {
        const val ZERO = 0
    }
    override fun initAppComponents() {
        super.initAppComponents()
        // After base setup, falls back to setLocale(ZERO) if the key for AppLocale.locale has not
        // been saved.
        if (!ActivityUtils.isLocaleSaved(LocaleNames.getLocaleKey(AppLocale.locale))) {
            ActivityUtils.setLocale(ZERO, this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        // Returning before super.onCreate means a refused start skips every step, including the
        // base class's.
        if (!StartupGuard.canStart()) {
            return
        }
        super.onCreate()
        i_2.t(this)

        AppContextHolder.app = this
        AppContextHolder.debugMode = false
        AppContextHolder.loggingEnabled = true
        val processName = BaseApplication.getProcessName()
        // Only the :pedometer process applies AppLocale to the shared context and initialises
        // ActivityUtils' locale, then falls back to ZERO when that key is unsaved.
        if (processName == "bloodpressure.bloodpressureapppro.bloodpressureapp:pedometer") {
            Log.d("App", "onCreate: step process set lan")
            AppLocale.applyLocale(AppContextHolder.getContext())
            ActivityUtils.initLocale(this)
            if (!ActivityUtils.isLocaleSaved(LocaleNames.getLocaleKey(AppLocale.getLocale()))) {
                ActivityUtils.setLocale(ZERO, this)
            }
        }
        // Assigned before the main-process check, so the pedometer process gets these step
        // callbacks too.
        AppContextHolder.stepCallbacks = StepCallbacks()

        // ZipPathValidator exists only from API 34, so older devices skip the zip entry callback.
        if (Build.VERSION.SDK_INT >= 34) {
            ZipPathValidator.setCallback(ZipEntryLogger())
        }
        val activityCallbacks = ActivityCallbacks.instance
        registerActivityLifecycleCallbacks(activityCallbacks)

        // Every later step runs only in the main process.
        if (!isMainProcess()) {
            return
        }
        val processLifecycleHelper = ProcessLifecycleHelper
        processLifecycleHelper.register()
        if (AppHelper.isIgnoreRseEnabled) {
            CrashHandlerInstaller.install(this)
        }

        // Opens the alarm database with a Session identity scope and stores the session in
        // AlarmRepository.database; any exception is printed and that field is not assigned.
        try {
            val helper = GlobalDbHelper(this)
            val writableDatabase = helper.writableDatabase
            val daoMaster = AlarmDaoMaster(writableDatabase)
            val scopeType = IdentityScopeType.Session
            val identityMap = daoMaster.identityMap
            val db = daoMaster.db
            val repository = AlarmDaoSession(db, scopeType, identityMap)
            AlarmRepository.database = repository

        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppHelper.decodeString("", "")
        // Same pattern for records, with an extra 1 passed to RecordDaoSession; a failure leaves
        // RecordHolder.daoSession unassigned.
        try {
            val helper = RecordDbHelper(this)
            val writableDatabase = helper.writableDatabase
            val daoMaster = RecordDaoMaster(writableDatabase)
            val scopeType = IdentityScopeType.Session
            val identityMap = daoMaster.identityMap
            val db = daoMaster.db
            val recordDaoSession = RecordDaoSession(db, scopeType, identityMap, 1)
            RecordHolder.daoSession = recordDaoSession

        } catch (e: Exception) {
            e.printStackTrace()
        }
        BloodSugarRecordManager.init(this)
        BPRecordCache.initSession(this)
        // EventEnricher posts enriched events through FlutterBridge.methodChannel and skips
        // posting while it is null.
        AdConfig.instance.setEventEnricher(EventEnricher)

        val packageNames = AppLaunchController.packageNames
        val callback = AppLaunchController.callback
        FlutterBridge.initialize(this, packageNames, callback)

        ProcessInfo.initStorage(this)
        // Catching both Exception and Error keeps a failure to pass the device id to Firebase or
        // AnalyticsReporter from ending onCreate.
        try {
            FirebaseAnalytics.getInstance(this).a.zzN(DeviceIds.deviceId)
            AnalyticsReporter.getInstance().report(DeviceIds.deviceId)
        } catch (e1: Exception) {
            e1.printStackTrace()
        } catch (e1: Error) {
            e1.printStackTrace()
        }
        PolicyManager.policyAccepted = false
        PolicyManager.initialize(this)
        w0_2.C()
        val fileToRead = getString(R.string.debug_version)
        g.J(fileToRead)
        g.I()
        AppHelper.instance = BinaryImageReader(1)
        w0_2.B()

        // Both receivers get priority 1000: screen-on and user-present go to
        // ReminderAlarmReceiver, while closing system dialogs and time changes go to
        // AlarmActionReceiver.
        val reminderFilter = IntentFilter()
        reminderFilter.addAction("android.intent.action.SCREEN_ON")
        reminderFilter.addAction("android.intent.action.USER_PRESENT")
        reminderFilter.priority = 1000
        ActivityLauncherHolder.registerReceiver(this, ReminderAlarmReceiver(), reminderFilter)

        val alarmFilter = IntentFilter()
        alarmFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        alarmFilter.addAction("android.intent.action.TIME_SET")
        alarmFilter.priority = 1000
        ActivityLauncherHolder.registerReceiver(this, AlarmActionReceiver(), alarmFilter)
        PermissionGuideManager.getInstance().reset()

        if (GlobalPrefs.hasStepUnlock){
            PedometerController.startCounterService(this)
        }

        // LocationCallbacks becomes the navigator, and WorkManager setup for ReminderScheduler is
        // the last step.
        NavigatorHolder.setNavigator(LocationCallbacks())
        ReminderScheduler.initWorkManager(this)
    }

    /**
     * Empty override without a super call, so the base class's version does not run.
     */
    override fun configureDebugMode() {

    }
}
