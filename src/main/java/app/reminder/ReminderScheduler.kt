/*
 * Schedules ReminderSyncWorker as background work, gated by the "use_bp_work_manager" preference,
 * which turns it on for any value except exactly "false". schedulePeriodicWork enqueues the worker
 * with a 15-minute period under WORK_NAME, replacing earlier work of that name. scheduleSyncIfDue
 * compares the value from BPRecordCache.getLatestId() with the last check time in
 * AppPrefs.showRatePrompt. When no type-0 alarm covers today, it shows reminder notifications,
 * stamps the check time and cancels the work under WORK_NAME.
 */
package app.reminder

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.gestures.a_2
import androidx.compose.ui.graphics.i_2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.o_2
import app.telemetry.AppHelper
import app.settings3.AlarmRepository
import logging.AdLogger
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.showReminderNotifications
import com.android.module.bp.data.BPRecordCache
import config.PrefsStore
import app.support.j_2
import datetime.DateHelper
import logging.Logger2
import prefs.AppPrefs
import workimpl.UniqueWorkChain
import workimpl.WorkManagerHolder
import workutils.CancelByNameRunnable
import worktasks.BackgroundExecutor
import java.util.concurrent.TimeUnit

//闹钟
object ReminderScheduler {
    /**
     * Shared unique-work name: schedulePeriodicWork enqueues under it and scheduleSyncIfDue
     * cancels by it.
     */
    @JvmField
    val WORK_NAME = AppHelper.decode("", "")

    @JvmStatic
    fun initWorkManager(context: Context) {
        try {
            val useWorkManagerStr = PrefsStore.getString("use_bp_work_manager", "true")
            if (TextUtils.equals("true", useWorkManagerStr) || !TextUtils.equals("false", useWorkManagerStr)) {
                Logger2.tag(AppHelper.decode("", "")).d(AppHelper.decode("", ""))
                WorkManagerHolder.getInstance(context)
            } else {
                Logger2.tag(AppHelper.decode("", "")).d(AppHelper.decode("", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun schedulePeriodicWork(context: Context) {
        try {
            val useWorkManagerStr = PrefsStore.getString("use_bp_work_manager", "true")
            if (TextUtils.equals("true", useWorkManagerStr) || !TextUtils.equals("false", useWorkManagerStr)) {
                Logger2.tag(AppHelper.decode("", "")).d(AppHelper.decode("", ""))
                val workRequest = o_2.a_2(ReminderSyncWorker::class.java, 15, TimeUnit.MINUTES).a() as o_2
                val workManager = WorkManagerHolder.getInstance(context)
                // REPLACE maps to ExistingWorkPolicy.REPLACE below, so calling this again swaps
                // any pending work of the same name for the new request.
                val policy = ExistingPeriodicWorkPolicy.REPLACE
                // Periodic policy mapped onto the plain unique-work policy
                val workPolicy = if (policy == ExistingPeriodicWorkPolicy.KEEP) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.REPLACE
                UniqueWorkChain(
                    workManager,
                    WORK_NAME,
                    workPolicy,
                    listOf(workRequest)
                ).enqueue()
            } else {
                Logger2.tag(AppHelper.decode("", "")).d(AppHelper.decode("", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures here are also reported to AdLogger, wrapped in a new Exception that keeps
            // the original as its cause.
            AdLogger.getInstance().report(Exception(AppHelper.decode("", ""), e))
        }
    }

    @JvmStatic
    fun scheduleSyncIfDue(context: Context, reason: Boolean) {
        val now = System.currentTimeMillis()
        val lastReminderCheckTimestamp = AppPrefs.showRatePrompt
        val lastBpRecordTimestamp = BPRecordCache.getLatestId()
        Logger2.tag(AppHelper.decode("", "")).e(
            AppHelper.decode("", "") + reason +
            AppHelper.decode("", "") + a_2.m(lastReminderCheckTimestamp) +
            AppHelper.decode("", "") + a_2.m(lastBpRecordTimestamp)
        )

        // Returns early unless more than 87,600,000 (one day plus twenty minutes in milliseconds)
        // has passed since lastBpRecordTimestamp and the last check is older than it. Example:
        // latest 1,000,000, last check 500,000 and now 90,000,000 give 90,000,000 > 88,600,000 and
        // 500,000 < 1,000,000, so it continues. Once the check time is stamped to now, later calls
        // return until the latest value grows past it.
        if (now <= lastBpRecordTimestamp + 86400000L + 1200000L || lastReminderCheckTimestamp >= lastBpRecordTimestamp) {
            Logger2.tag(AppHelper.decode("", "")).e(
                AppHelper.decode("", "") + reason + AppHelper.decode("", "")
            )
            return
        }

        // Keeps type-0 alarms whose weekFlag contains every bit of today's day flag; an empty
        // result sends control to the notify path.
        val alarms = AlarmRepository.loadAlarms(false).filter { it.type == 0 }
        val pendingAlarms = if (!alarms.isEmpty()) {
            val today = System.currentTimeMillis()
            alarms.filter {
                val weekFlag = DateHelper.dayOfWeekFlag(today)
                (it.weekFlag and weekFlag) == weekFlag
            }
        } else {
            emptyList()
        }

        if (pendingAlarms.isEmpty()) {
            Logger2.tag(AppHelper.decode("", "")).e(
                AppHelper.decode("", "") + reason + AppHelper.decode("", "")
            )
            a_2.o(context, AppHelper.decode("", ""), "")
            showReminderNotifications(j_2.i(context), i_2.v(8))
            AppPrefs.showRatePrompt = now
            AppHelper.decode("", "")
            try {
                Logger2.tag(AppHelper.decode("", "")).d(AppHelper.decode("", ""))
                val workManager = WorkManagerHolder.getInstance(context)
                // The cancel runs on the WorkManager task executor, and a ClassCastException from
                // the cast is caught below like any other exception.
                val cancelRunnable = CancelByNameRunnable(workManager, WORK_NAME, true)
                (workManager.taskExecutor as BackgroundExecutor).execute(cancelRunnable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Logger2.tag(AppHelper.decode("", "")).e(
                AppHelper.decode("", "") + reason + AppHelper.decode("", "")
            )
        }
    }
}
