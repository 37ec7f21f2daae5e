/*
 * Decides which single reminder notification, if any, to post when notifyIfDue runs. Step progress
 * is checked first, then heart rate, blood sugar, BMI, cholesterol and the daily challenge, in
 * that fixed order. Each branch that posts calls showReminderNotifications with one type code and
 * returns, so later checks run only when earlier ones post nothing. Time windows are built from
 * todayAt on today's date, and 24-hour cooldowns compare the current time against timestamps kept
 * in GlobalPrefs. checkDaily is the last fallback; it reads the database on an IO coroutine and
 * switches to the main thread to notify.
 */
package app.reminder

import app.support.j_2
import android.content.Context
import androidx.activity.q_2
import androidx.compose.foundation.gestures.a_2
import app.pedometer.PedometerController
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.DailyReminderUtils
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.showReminderNotifications
import com.android.module.bs.data.BloodSugarRecordManager
import storage.AppDatabaseHolder
import heartrate.db.access.HeartRateDbHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

object AppReminderUtil {
    /**
     * Tag passed to every Logger2 call in this object.
     */
    val LOG_TAG = AppHelper.decodeString("", "")

    /**
     * Posts the daily challenge reminder, type 5. It returns without posting if either stored
     * timestamp is flagged by a_2.H, if a day has not passed since lastDailyReminderTime2, or if a
     * joined challenge already has a scheme dated today. The work runs in a GlobalScope coroutine,
     * so the caller returns before any check against the database finishes.
     */
    fun checkDaily(context: Context) {
        if (a_2.H(GlobalPrefs.lastDailyReminderTime2)) {
            return
        }

        // Second early exit, checked only after the first one passes.
        if (a_2.H(GlobalPrefs.lastDailySetAlarmTime)) {
            return
        }

        // 当前间隔应大于一天
        val now = System.currentTimeMillis()
        // The gap must be strictly more than 86,400,000 ms. A reminder at 08:00 followed by a call
        // at exactly 08:00 the next day is still skipped.
        if (now - GlobalPrefs.lastDailyReminderTime2 <= 24 * 60 * 60 * 1000) {
            return
        }

        // The DAO read happens on Dispatchers.IO, which keeps database access off the caller's
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            val challenges = DailyReminderUtils.repositoryLazy.value.dao.getAll()
            // 当前日程是否存在已完成的
            val isDone = challenges
                .filter { it.joined && it.curSchemes.isNotEmpty() }
                .asReversed().any {
                    // Only challenges that are joined and have schemes count. any stops at the
                    // first match, so the reversed order changes only which entry is examined
                    // first, not the result.
                    it.curSchemes.asReversed().any { item ->
                        val a = SimpleDateFormat(
                            AppHelper.decodeString("", ""),
                            Locale.ENGLISH
                        ).format(Date().apply { time = item.date })
                        // Both dates are formatted with the same pattern and compared as strings.
                        // How closely they must match therefore depends entirely on that pattern.
                        // A new formatter is built for every scheme item.
                        val b = SimpleDateFormat(
                            AppHelper.decodeString("", ""),
                            Locale.ENGLISH
                        ).format(Date().apply { time = System.currentTimeMillis() })
                        // True when the scheme's date and the current time format to the same
                        // text.
                        a == b
                    }
                }
            // Some joined challenge already has an entry for today, so no daily reminder is
            // posted.
            if (isDone) {
                return@launch
            }

            // Chosen only after confirming that nothing is done today; the result is passed to the
            // notification as the challenge to open.
            val challengeId = DailyReminderUtils.repositoryLazy.value.selectChallengeId()

            // The notification and the a_2.o call run on the main thread; the coroutine then
            // resumes on IO.
            withContext(Dispatchers.Main) {
                showReminderNotifications(
                    context,
                    listOf(5),
                    challengeId,
                    openFrom = AppHelper.decodeString("", "")
                )
                a_2.o(
                    context,
                    AppHelper.decodeString("", ""),
                    AppHelper.decodeString("", "")
                )
            }
            // Logged only after a notification was posted, because the early return above skips
            // it.
            Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
        }
    }

    /**
     * 获取当天指定时间的时间戳
     */
    fun todayAt(hour: Int, minute: Int): Long =
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * Message type codes: 1 heart rate, 2 blood sugar, 3 BMI, 5 daily challenge, 7 steps. Every
     * branch that posts returns, so one call posts at most one notification directly. If the goal
     * is met but the achieved branch is skipped, the step-window checks below also fail, because
     * they need steps below the goal. Control then falls through to the health reminders.
     */
    fun notifyIfDue(context: Context) {
        // 消息类型：
        // 1 = 心率测量
        // 2 = 血糖测量
        // 3 = BMI 测量
        // 5 = 每日挑战
        // 7 = 步数

        val stepGoal = PedometerController.getGoal(context)
        // Later checks read PedometerController.todaySteps again instead of reusing stepDone, so
        // they see the count at the moment of each comparison.
        val stepDone = PedometerController.todaySteps
        // A goal of 0 makes any step count count as achieved.
        if (stepDone >= stepGoal) {
            if (!a_2.H(GlobalPrefs.lastStepAchievedReminderTime)) {
                // Random.nextInt(0, 3) returns 0, 1 or 2, so the else arm handles 2.
                showReminderNotifications(
                    j_2.i(context),
                    listOf(7),
                    alarmTip = context.getString(
                        when (Random.nextInt(0, 3)) {
                            0 -> R.string.reminder_step_achieved_body_0
                            1 -> R.string.reminder_step_achieved_body_1
                            else -> R.string.reminder_step_achieved_body_2
                        }
                    ),
                    openFrom = AppHelper.decodeString("", "")
                )
                // Written only in this branch; it is the value passed to a_2.H in the check above.
                GlobalPrefs.lastStepAchievedReminderTime = System.currentTimeMillis()
                Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                a_2.p(context, AppHelper.decodeString("", ""))
                return
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Both bounds are inclusive, from 08:00:00.000 to 08:30:00.000. todayAt uses
        // Calendar.getInstance, so the times follow the device's default time zone.
        if (PedometerController.todaySteps < stepGoal && (currentTimeMillis >= todayAt(8, 0) && currentTimeMillis <= todayAt(8, 30))
        ) {
            // hasStepUnlock2 only chooses which set of texts to show. Both arms post type 7, log,
            // call a_2.p and return.
            if (GlobalPrefs.hasStepUnlock2) {
                showReminderNotifications(
                    j_2.i(context),
                    listOf(7),
                    alarmTip = context.getString(
                        when (Random.nextInt(0, 3)) {
                            0 -> R.string.reminder_step_threshold_reached_body_0
                            1 -> R.string.reminder_step_threshold_reached_body_1
                            else -> R.string.reminder_step_threshold_reached_body_2
                        }
                    ),
                    openFrom = AppHelper.decodeString("", "")
                )
                Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                a_2.p(context, AppHelper.decodeString("", ""))
                return
            } else {
                showReminderNotifications(
                    j_2.i(context),
                    listOf(7),
                    alarmTip = context.getString(
                        when (Random.nextInt(0, 3)) {
                            0 -> R.string.reminder_daily_unfinished_body_0
                            1 -> R.string.reminder_daily_unfinished_body_1
                            else -> R.string.reminder_daily_unfinished_body_2
                        }
                    ),
                    openFrom = AppHelper.decodeString("", "")
                )
                Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                a_2.p(context, AppHelper.decodeString("", ""))
                return
            }
        }

        // 各时段内步数低于目标的一定比例时提醒
        if ((PedometerController.todaySteps < stepGoal * 0.1f && (currentTimeMillis >= todayAt(9, 30) && currentTimeMillis <= todayAt(10, 30))) ||
            (PedometerController.todaySteps < stepGoal * 0.2f && (currentTimeMillis >= todayAt(11, 0) && currentTimeMillis <= todayAt(12, 0))) ||
            (PedometerController.todaySteps < stepGoal * 0.4f && (currentTimeMillis >= todayAt(14, 0) && currentTimeMillis <= todayAt(15, 0))) ||
            (PedometerController.todaySteps < stepGoal * 0.7f && (currentTimeMillis >= todayAt(18, 0) && currentTimeMillis <= todayAt(19, 0)))
        ) {
            // Example with a goal of 10,000: at 11:30 with 1,500 steps, 1,500 is less than 2,000,
            // so the reminder fires; with 2,500 steps it does not. The four windows do not
            // overlap, so at most one clause can hold at a given moment. The Int step count is
            // compared with a Float threshold.
            if (GlobalPrefs.hasStepUnlock2) {
                showReminderNotifications(
                    j_2.i(context),
                    listOf(7),
                    alarmTip = context.getString(
                        when (Random.nextInt(0, 3)) {
                            0 -> R.string.reminder_step_unfinished_body_0
                            1 -> R.string.reminder_step_unfinished_body_1
                            else -> R.string.reminder_step_unfinished_body_2
                        }
                    ),
                    openFrom = AppHelper.decodeString("", "")
                )
                Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                // The label argument repeats the four clauses in the same order to name the
                // matched window. The final else applies only if none matches when re-evaluated,
                // for example when the step count or the clock changed since the check above.
                a_2.p(
                    context,
                    if (PedometerController.todaySteps < stepGoal * 0.1f && (currentTimeMillis >= todayAt(9, 30) && currentTimeMillis <= todayAt(10, 30))) {
                        AppHelper.decodeString(
                            "",
                            ""
                        )
                    } else if (PedometerController.todaySteps < stepGoal * 0.2f && (currentTimeMillis >= todayAt(11, 0) && currentTimeMillis <= todayAt(12, 0))) {
                        AppHelper.decodeString(
                            "",
                            ""
                        )
                    } else if (PedometerController.todaySteps < stepGoal * 0.4f && (currentTimeMillis >= todayAt(14, 0) && currentTimeMillis <= todayAt(15, 0))) {
                        AppHelper.decodeString(
                            "",
                            ""
                        )
                    } else if (PedometerController.todaySteps < stepGoal * 0.7f && (currentTimeMillis >= todayAt(18, 0) && currentTimeMillis <= todayAt(19, 0))) {
                        AppHelper.decodeString(
                            "",
                            ""
                        )
                    } else {
                        AppHelper.decodeString("", "")
                    }
                )
                return
            } else {
                // Uses the same daily-unfinished texts as the locked morning branch.
                showReminderNotifications(
                    j_2.i(context),
                    listOf(7),
                    alarmTip = context.getString(
                        when (Random.nextInt(0, 3)) {
                            0 -> R.string.reminder_daily_unfinished_body_0
                            1 -> R.string.reminder_daily_unfinished_body_1
                            else -> R.string.reminder_daily_unfinished_body_2
                        }
                    ),
                    openFrom = AppHelper.decodeString("", "")
                )
                Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                a_2.p(context, AppHelper.decodeString("", ""))
                return
            }
        }


        // 当前时间在 8:00 ~ 23:00 间
        if (currentTimeMillis >= todayAt(8, 0) && currentTimeMillis <= todayAt(23, 0)) {
            // 当前时间较上次通知时间大于 45 分钟
            if (currentTimeMillis - GlobalPrefs.lastNotificationTimes > 45 * 60_000) {
                // 1. 心率提醒
                Logger2.tag(LOG_TAG).log(
                    AppHelper.decodeString(
                        "",
                        ""
                    )
                )
                // True only when a_2.H flags neither timestamp and more than 24 hours have passed
                // since the last heart rate reminder.
                val has1 = !(a_2.H(GlobalPrefs.lastHeartRateReminderTime)
                    || a_2.H(GlobalPrefs.lastHrSetAlarmTime)
                    || System.currentTimeMillis() - GlobalPrefs.lastHeartRateReminderTime <= 24 * 60 * 60 * 1000L)

                if (has1) {
                    // The reminder is posted only when the count is exactly 0. Any records move
                    // control on to the blood sugar check.
                    val records = HeartRateDbHolder.countRecentRecords()
                    if (records == 0L) {
                        showReminderNotifications(
                            j_2.i(context),
                            listOf(1),
                            alarmTip = context.getString(R.string.main_reminder_heart_rate_body),
                            openFrom = AppHelper.decodeString("", "")
                        )
                        a_2.o(
                            context,
                            AppHelper.decodeString("", ""),
                            AppHelper.decodeString("", "")
                        )
                        Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                        return
                    }
                }

                // 2. 血糖提醒
                val has2 = !(a_2.H(GlobalPrefs.lastBsReminderTime)
                    || a_2.H(GlobalPrefs.lastBsSetAlarmTime)
                    || System.currentTimeMillis() - GlobalPrefs.lastBsReminderTime <= 24 * 60 * 60 * 1000L)
                // Same gating as heart rate, using the blood sugar timestamps.
                if (has2) {
                    // A count of 0 posts type 2; otherwise control moves on to BMI.
                    val records = BloodSugarRecordManager.countActiveRecords()
                    if (records == 0L) {
                        showReminderNotifications(
                            j_2.i(context),
                            listOf(2),
                            alarmTip = context.getString(R.string.main_reminder_bs_body),
                            openFrom = AppHelper.decodeString("", "")
                        )
                        a_2.o(
                            context,
                            AppHelper.decodeString("", ""),
                            AppHelper.decodeString("", "")
                        )
                        Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                        return
                    }
                }

                // 3. BMI 提醒
                val has3 = !(a_2.H(GlobalPrefs.lastBmiReminderTime)
                    || a_2.H(GlobalPrefs.lastBmiSetAlarmTime)
                    || System.currentTimeMillis() - GlobalPrefs.lastBmiReminderTime <= 24 * 60 * 60 * 1000L)
                // Same gating as the previous two, using the BMI timestamps.
                if (has3) {
                    // A count of 0 posts type 3; otherwise control moves on to cholesterol.
                    val records = AppDatabaseHolder.countRecords()
                    if (records == 0L) {
                        showReminderNotifications(
                            j_2.i(context),
                            listOf(3),
                            alarmTip = context.getString(R.string.main_reminder_bmi_body),
                            openFrom = AppHelper.decodeString("", "")
                        )
                        a_2.o(
                            context,
                            AppHelper.decodeString("", ""),
                            AppHelper.decodeString("", "")
                        )
                        Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
                        return
                    }
                }

                // 4. 胆固醇提醒
                val has4 = !(a_2.H(GlobalPrefs.lastCholesterolReminderTime)
                    || a_2.H(GlobalPrefs.lastCholesterolSetAlarmTime)
                    || System.currentTimeMillis() - GlobalPrefs.lastCholesterolReminderTime <= 24 * 60 * 60 * 1000L)
                // Unlike the types above, no record count is checked here. When the gate passes,
                // the method returns whatever the coroutine ends up doing, so checkDaily is not
                // reached in that call.
                if (has4) {
                    // launch without a dispatcher runs on Dispatchers.Default.
                    GlobalScope.launch {
                        CholesterolReminderCoroutine(context)
                    }
                    return
                }


                // Reached only when none of the four earlier gates returned.
                checkDaily(context)
                return
            }
        }
        // Reached only when the time is outside 08:00–23:00 or less than 2,700,000 ms (45 minutes)
        // have passed since lastNotificationTimes. Every path inside that block returns before
        // this line.
        Logger2.tag(LOG_TAG).log(AppHelper.decodeString("", ""))
    }
}
