/*
 * Schedules, cancels and shows the app's reminder notifications. Reminders reach the system in two
 * ways: scheduleAlarm arms an AlarmManager alarm aimed at ReminderReceiver, and scheduleJob
 * schedules a JobScheduler job for ReminderJobService. Both carry the same reminder types and time
 * under shared extra keys, and each has a primary and a secondary slot told apart by request code
 * or job id. The three notification builders follow one pattern: create a high-importance channel
 * on API 26+, fill RemoteViews, pick compact or expanded layouts by API level and the checks in
 * needsLegacyLayout and isLegacyRomDevice, then post under a fixed id. Shown insight ids,
 * last-reminder times and one-shot unfinished-test flags persist in GlobalPrefs between calls, and
 * checkNoRecordToday decides whether builders get a blank title and high priority.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PersistableBundle
import android.view.View
import android.widget.RemoteViews

import androidx.activity.q_2
import androidx.compose.foundation.gestures.a_2
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.BridgeActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.Insights
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.KnowledgeTopics
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity

import app.telemetry.AppHelper
import app.notification.NotificationStatusChecker
import app.settings3.GlobalPrefs
import app.cholesterol.db.CholesterolRecordStore
import app.db.wrapper.DeviceUtils
import settings.HeartRateSettings
import heartrate.db.access.HeartRateDbHolder
import storage.AppDatabaseHolder
import ads2.AdFlags
import logging.Logger2
import challenge.toChallengeNameRes

import com.android.module.bp.data.BPRecordCache
import com.android.module.bp.data.BPRecordDao
import com.android.module.bs.data.BloodSugarRecordManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import kotlin.random.Random

/**
 * Tag passed to Logger2 for every alarm and job schedule or cancel message in this file.
 */
@JvmField
val logTag = AppHelper.decodeString("", "")

/**
 * Intent action for reminder alarms; cancelAlarm must build its Intent with this same action,
 * package and component, or the alarm it targets will not match the one scheduleAlarm armed.
 */
@JvmField
val alarmAction = AppHelper.decodeString("", "")

/**
 * Action put on the "five minutes later" button Intent that showReminderNotifications sends to
 * ReminderReceiver.
 */
@JvmField
val reminderAction = AppHelper.decodeString("", "")

/**
 * Channel id used both when creating the insights channel and when building the insight
 * notification; the two uses must stay equal so the notification lands on the channel just
 * configured.
 */
@JvmField
val insightsChannelId = AppHelper.decodeString("", "")

/**
 * Value of openFrom for which showReminderNotifications may set pendingReminder after posting.
 */
@JvmField
val resumeGateKey = AppHelper.decodeString("", "")

/**
 * Extra key for the reminder type list, written as an Integer ArrayList in alarm Intents and as an
 * int array in job extras.
 */
@JvmField
val typesExtraKey = AppHelper.decodeString("", "")

/**
 * Extra key for the reminder's wall-clock time in milliseconds, shared by alarm Intents and job
 * extras.
 */
@JvmField
val reminderTimeExtraKey = AppHelper.decodeString("", "")

/**
 * Set to true at the end of showReminderNotifications when the resume and last-open conditions
 * hold; nothing in this file sets it back to false.
 */
@JvmField
var pendingReminder = false

/**
 * A null context makes this a silent no-op. Passing secondaryChannel = true uses request code 3002
 * instead of 3000, so two alarms can be pending at once. Re-arming the same slot replaces its
 * earlier alarm when the PendingIntent matches.
 */
fun scheduleAlarm(context: Context?, reminderInfo: ReminderInfo, secondaryChannel: Boolean = false) {
    if (context == null) {
        return
    }
    // The explicit package and component keep the broadcast inside the app; the types and time
    // ride along as extras for the receiver.
    val intent = Intent().apply {
        action = alarmAction
        setPackage(context.packageName)
        component = ComponentName(context, ReminderReceiver::class.java)
        putIntegerArrayListExtra(typesExtraKey, reminderInfo.types)
        putExtra(reminderTimeExtraKey, reminderInfo.reminderTime)
    }
    // These codes must match cancelAlarm's choice for the same flag, or that cancel call will miss
    // this alarm.
    val requestCode = if (secondaryChannel) {
        3002
    } else {
        3000
    }
    try {
        val pendingIntent = q_2.J(context, requestCode, intent)
        val alarmManager = context.getSystemService(AppHelper.decodeString("", "")) as AlarmManager
        if (pendingIntent != null) {
            // From API 31, exact alarms need permission. Without it the alarm falls back to
            // setAndAllowWhileIdle, which the system may deliver later than reminderTime. Below
            // API 31 it is always exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderInfo.reminderTime, pendingIntent)
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderInfo.reminderTime, pendingIntent)
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderInfo.reminderTime, pendingIntent)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The log line is written even if the PendingIntent was null or scheduling threw, so it does
    // not prove an alarm is armed.
    Logger2.tag(logTag).info(AppHelper.decodeString("", "") + requestCode)
}

/**
 * Only action, package and component are set, with no extras. PendingIntent matching compares
 * Intents by filterEquals, which ignores extras, so this still targets the alarm armed with
 * extras.
 */
fun cancelAlarm(context: Context?, secondaryChannel: Boolean = false) {
    if (context == null) {
        return
    }
    val requestCode = if (secondaryChannel) {
        3002
    } else {
        3000
    }
    val intent = Intent(alarmAction).setPackage(context.packageName)
        .setComponent(ComponentName(context, ReminderReceiver::class.java))
    // Cancels and logs only when a PendingIntent is obtained; otherwise nothing happens and
    // nothing is logged.
    q_2.J(context, requestCode, intent)?.let { pendingIntent ->
        val alarmManager = context.getSystemService(AppHelper.decodeString("", "")) as AlarmManager
        alarmManager.cancel(pendingIntent)
        Logger2.tag(logTag).info(AppHelper.decodeString("", "") + requestCode)
    }
}

/**
 * Job counterpart of scheduleAlarm, with job ids 2000 and 2002 selected by secondaryChannel.
 * Scheduling an id that is already pending replaces that job.
 */
fun scheduleJob(context: Context?, reminderInfo: ReminderInfo, secondaryChannel: Boolean = false) {
    if (context == null) {
        return
    }
    val jobId = if (secondaryChannel) {
        2002
    } else {
        2000
    }
    val builder = JobInfo.Builder(
        jobId, ComponentName(context, ReminderJobService::class.java)
    )
    // Delay from now until the reminder. For a reminderTime 10 minutes ahead, durationMillis is
    // 600000, so the job may run no sooner than 600000 ms and must run by 630000 ms.
    val durationMillis = reminderInfo.reminderTime - System.currentTimeMillis()
    builder.setMinimumLatency(durationMillis)
    builder.setOverrideDeadline(durationMillis + 30 * 1000)
    // JobInfo extras must be a PersistableBundle, which cannot hold an ArrayList, so the types go
    // in as an int array rather than the list the alarm Intent uses.
    val persistableBundle = PersistableBundle()
    persistableBundle.putIntArray(typesExtraKey, reminderInfo.types.toIntArray())
    persistableBundle.putLong(reminderTimeExtraKey, reminderInfo.reminderTime)
    builder.setExtras(persistableBundle)
    val jobScheduler = context.getSystemService(AppHelper.decodeString("", "")) as JobScheduler
    // Any exception from schedule is swallowed, and the log line below is still written.
    try {
        jobScheduler.schedule(builder.build())
    } catch (e: Exception) {
    }
    Logger2.tag(logTag).info(AppHelper.decodeString("", "") + jobId)
}

/**
 * Cancels by job id alone, so it must use the same 2000/2002 mapping as scheduleJob.
 */
fun cancelJob(context: Context?, secondaryChannel: Boolean = false) {
    if (context == null) {
        return
    }
    val jobId = if (secondaryChannel) {
        2002
    } else {
        2000
    }
    val jobScheduler = context.getSystemService(AppHelper.decodeString("", "")) as JobScheduler
    jobScheduler.cancel(jobId)
    Logger2.tag(logTag).info(AppHelper.decodeString("", "") + jobId)
}

/**
 * Removes a posted notification by its id; failures are only printed. The insight notification is
 * id 111, the unfinished-test notification is 112, and reminders use their type number as the id.
 */
fun cancelNotificationById(id: Int, context: Context) {
    try {
        (context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager).cancel(id)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Posts one insight tip as notification 111, replacing any insight already shown. When isForce is
 * false, each topic is shown at most once, tracked in GlobalPrefs. If checking whether
 * notifications are enabled throws, the exception is printed and the method carries on.
 */
fun showInsightNotification(context: Context, isForce: Boolean) {
    try {
        val notificationChecker = NotificationStatusChecker(context)
        if (!notificationChecker.isEnabled()) {
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val insights: Insights?
    if (isForce) {
        // Forced mode picks any topic, including ones already shown, and does not add it to the
        // shown-id history.
        val nextInt = KnowledgeTopics.topics.random(Random)
        insights = nextInt
    } else {
        // Keeps only topics whose id is not yet in the stored set. Once every topic has been
        // shown, the list is empty and the method returns without posting.
        val shownInsightIds = getShownInsightIds()
        val filteredList = buildList<Insights> {
            for (element in KnowledgeTopics.topics) {
                if (!shownInsightIds.contains(element.id)) add(element)
            }
        }
        val nextInt = if (filteredList.isEmpty()) null else filteredList[Random.nextInt(filteredList.size)]
        insights = nextInt
        if (insights == null) {
            return
        }
        // The chosen id is saved before the notification is built, so it counts as shown even if
        // building or posting fails later.
        shownInsightIds.add(insights.id)
        GlobalPrefs.insightsIdsNotifySend = shownInsightIds.joinToString(AppHelper.decodeString("", ""))
    }

    val str = insights.getNotifyInsightTitle(context, false)

    // Creating a channel that already exists does not make a second channel, so calling this on
    // every post is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = NotificationChannel(
            insightsChannelId,
            AppHelper.decodeString("", ""),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = AppHelper.decodeString("", "")
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.setShowBadge(true)
        (context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager).createNotificationChannel(notificationChannel)
    }
    // notifyView is the full insight layout used as the expanded view. notifyExpandView below is
    // the compact one, whose layout choice depends on the legacy checks.
    val notifyView = RemoteViews(context.packageName, R.layout.aa_notification_insights_layout)
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    notifyView.setImageViewResource(R.id.iv_icon, insights.getImg())
    notifyView.setTextViewText(R.id.tv_title, str)
    notifyView.setInt(R.id.title_layout, AppHelper.decodeString("", ""), insights.notifyInsightBg)
    // Request code is offset by the insight id, so each topic gets its own PendingIntent; for id
    // "7" it is 12108. The id must parse as an Int, or toInt throws.
    val requestCode = 12101 + insights.id.toInt()
    val mainIntent = Intent(context, BridgeActivity::class.java).apply {
        `package` = context.packageName
        putExtra(AppHelper.decodeString("", ""), insights)
        // A random action makes each Intent differ under filterEquals, so an older PendingIntent
        // carrying a different insight extra is not reused.
        action = Random.nextInt().toString()
    }
    val mainPendingIntent = q_2.I(context, requestCode, mainIntent)
    // On old API levels or the listed ROMs, the compact view uses the "_m" variant of the small
    // layout.
    val layoutId = if (needsLegacyLayout() || isLegacyRomDevice()) {
        R.layout.aa_notification_insights_layout_small_m
    } else {
        R.layout.aa_notification_insights_layout_small
    }
    val notifyExpandView = RemoteViews(context.packageName, layoutId)
    notifyExpandView.setImageViewResource(R.id.iv_icon, insights.getImg())
    notifyExpandView.setTextViewText(R.id.tv_title, str)
    notifyExpandView.setInt(R.id.title_layout, AppHelper.decodeString("", ""), insights.notifyInsightBg)

    val builder = NotificationCompat.Builder(
        context, insightsChannelId
    ).apply {
        setSmallIcon(R.drawable.icon_small_notification)
        setCategory(AppHelper.decodeString("", ""))
        setGroup(AppHelper.decodeString("", ""))
        setGroupSummary(false)
        setAutoCancel(true)
        // Three layout paths. Legacy devices show only the compact view, also set through the
        // older setContent. API 31+ wraps the compact view in the system-decorated style.
        // Everything else shows the full view collapsed, with the compact one as heads-up on the
        // listed ROMs.
        if (needsLegacyLayout()) {
            setCustomContentView(notifyExpandView)
            setContent(notifyExpandView)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(notifyExpandView)
        } else {
            setCustomContentView(notifyView)
            setContent(notifyView)

            if (isLegacyRomDevice()) {
                setCustomHeadsUpContentView(notifyExpandView)
            }
        }
        // The full layout is always the expanded view, whichever collapsed view was chosen above.
        setCustomBigContentView(notifyView)

        setContentIntent(mainPendingIntent)
    }
    // If the flag lookup or the record queries throw, the error is logged and the notification
    // still posts with the default title and priority.
    try {
        Logger2.info(AppHelper.decodeString("", ""))
        // The blank title and high priority apply only when the AdFlags check passes and
        // checkNoRecordToday reports nothing recorded today in any store.
        if (AdFlags.shouldUseAdId(AdFlags.sourceKey, AppHelper.decodeString("", "")) && checkNoRecordToday()) {
            builder.setContentTitle(" ")
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }
    } catch (e: Throwable) {
        Logger2.error(e)
    }
    val notification = builder.build()

    (context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager).notify(111, notification)

    try {
        a_2.W(context)
    } catch (e: Throwable) {
        Logger2.error(e)
    }
}

/**
 * Dismisses the insight notification, using the same id 111 that showInsightNotification posts
 * under.
 */
fun cancelInsightNotification(context: Context) {
    cancelNotificationById(111, context)
}

/**
 * Posts one notification per entry in typeList, using the type number as both notification id and
 * PendingIntent request code. A second reminder of the same type replaces the first, while
 * different types coexist. A non-null alarmTip replaces the per-type description for every type.
 */
fun showReminderNotifications(context: Context, typeList: List<Int>, challengeGoal: Int = -1, isHypertension: Boolean = false, alarmTip: String? = null, openFrom: String? = null) {
    val currentTime = System.currentTimeMillis()
    // Stamped once before the loop, so every type in this call shares the same timestamp.
    GlobalPrefs.lastNotificationTimes = currentTime
    val notificationManager = context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager
    for (type in typeList) {
        // The reminder channel is created inside the loop; repeat creation of an existing channel
        // is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                AppHelper.decodeString("", ""), AppHelper.decodeString("", ""), NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = AppHelper.decodeString("", "")
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setShowBadge(true)
            (context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager).createNotificationChannel(notificationChannel)
        }
        // Type 5, the daily challenge, gets its own layout; all other types share the alarm
        // layout.
        val notifyView = if (type == 5) {
            RemoteViews(context.packageName, R.layout.notification_daily_reminder_layout)
        } else {
            RemoteViews(context.packageName, R.layout.notification_alarm_layout)
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Description text by type when alarmTip is null. For example, type 0 with isHypertension
        // true gives tab_2 and with it false gives heart_rate_alert; types 1 and 7 fall through to
        // my_heart.
        val str = alarmTip ?: when (type) {
            0 -> if (isHypertension) {
                context.getString(R.string.tab_2)
            } else {
                context.getString(R.string.heart_rate_alert)
            }

            // Type 6 yields an empty string, which the check below turns into a hidden description
            // view.
            6 -> ""
            8 -> context.getString(R.string.tab_2)
            2 -> context.getString(R.string.high_blood_title)
            3 -> context.getString(R.string.weight_des1)
            else -> context.getString(R.string.my_heart)
        }
        if (str.isNotEmpty()) {
            notifyView.setTextViewText(R.id.tv_des, str)
        } else {
            notifyView.setViewVisibility(R.id.tv_des, View.GONE)
        }
        notifyView.setImageViewResource(R.id.iv_icon, getReminderIcon(type, challengeGoal))

        // For type 5, challengeGoal >= 0 names the challenge in the title; the default -1 uses the
        // generic game title.
        if (type == 5) {

            if (challengeGoal >= 0) {
                notifyView.setTextViewText(R.id.tv_title, context.getString(R.string.challenge_notifi_title, context.getString(challengeGoal.toChallengeNameRes())))
            } else {
                notifyView.setTextViewText(R.id.tv_title, context.getString(R.string.game_notify_title))
            }
        } else {
            notifyView.setTextViewText(R.id.tv_title, context.getString(R.string.its_buddy_the_time))
        }
        notifyView.setTextViewText(R.id.btn_later, context.getString(R.string.five_min_later))
        // Types 5 and 8 label the action button "play"; the rest get "take measure".
        if (type == 5 || type == 8) {
            notifyView.setTextViewText(R.id.btn_action, context.getString(R.string.action_play))
        } else {
            notifyView.setTextViewText(R.id.btn_action, context.getString(R.string.take_measure))
        }
        // Extras tell MainActivity which reminder type and challenge goal the tap came from. The
        // same PendingIntent serves the action button and the whole notification.
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            putExtra(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
            putExtra(AppHelper.decodeString("", ""), type)
            putExtra(AppHelper.decodeString("", ""), challengeGoal)
        }

        val mainPendingIntent = q_2.I(context, type, mainIntent)
        // The "later" button broadcasts reminderAction back to ReminderReceiver with the type, so
        // the receiver knows which reminder to defer.
        val laterIntent = Intent(context, ReminderReceiver::class.java).apply {
            action = reminderAction
            putExtra(AppHelper.decodeString("", ""), context.packageName)
            putExtra(AppHelper.decodeString("", ""), type)
        }
        notifyView.setOnClickPendingIntent(
            R.id.btn_later, q_2.J(
                context, type, laterIntent
            )
        )
        notifyView.setOnClickPendingIntent(R.id.btn_action, mainPendingIntent)
        val builder = NotificationCompat.Builder(
            context,
            AppHelper.decodeString("", "")
        )
        val notifyExpandView = RemoteViews(context.packageName, R.layout.foreground_notification_small)
        notifyExpandView.setImageViewResource(R.id.iv_icon, getReminderIcon(type, challengeGoal))
        notifyExpandView.setTextViewText(R.id.tv_tip, context.getString(R.string.foreground_des))
        // Read once per type and used below to choose between the small legacy layouts and the
        // decorated ones.
        val isLegacy = DeviceUtils.isLegacy()
        builder.apply {
            setSmallIcon(R.drawable.icon_small_notification)
            setCategory(AppHelper.decodeString("", ""))

            // Three paths. Up to API 23 or on legacy devices, a small layout is built and used as
            // both content views. API 24 to 30 uses the full view with the decorated style. API
            // 31+ uses the decorated style with the foreground_notification_small view.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || isLegacy) {
                val smallView = if (type == 5) {
                    RemoteViews(context.packageName, R.layout.notification_daily_reminder_small_layout)
                } else {
                    RemoteViews(context.packageName, R.layout.notification_alarm_small_layout)
                }
                if (str.isNotEmpty()) {
                    smallView.setTextViewText(R.id.tv_des, str)
                } else {
                    smallView.setViewVisibility(R.id.tv_des, View.GONE)
                }
                smallView.setImageViewResource(R.id.iv_icon, getReminderIcon(type, challengeGoal))
                // The small type-5 layout always uses game_notify_title1 and ignores
                // challengeGoal, unlike the full layout.
                if (type == 5) {
                    smallView.setTextViewText(R.id.tv_title, context.getString(R.string.game_notify_title1))
                } else {
                    smallView.setTextViewText(R.id.tv_title, context.getString(R.string.its_buddy_the_time))
                }
                setCustomContentView(smallView)
                setContent(smallView)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                setCustomContentView(notifyView)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setContent(notifyView)
            } else {
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(notifyExpandView)
            }
        }

        // Same blank-title and high-priority rule as the insight notification; a thrown error is
        // logged and the reminder still posts.
        try {
            Logger2.info(AppHelper.decodeString("", ""))
            if (AdFlags.shouldUseAdId(AdFlags.sourceKey, AppHelper.decodeString("", "")) && checkNoRecordToday()) {
                builder.setContentTitle(" ")
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }
        } catch (e: Throwable) {
            Logger2.error(e)
        }
        // The full layout is the expanded view on every path.
        builder.setCustomBigContentView(notifyView)
        builder.setContentIntent(mainPendingIntent)
        val notification = builder.build()
        notificationManager.notify(type, notification)
        // Records the per-type last-shown time. Types 0, 8 and any unknown type update only
        // lastNotificationTimes set above.
        when (type) {
            1 -> {
                // save heart rate reminder time
                GlobalPrefs.lastHeartRateReminderTime = currentTime
            }

            2 -> {
                // save blood sugar reminder time
                GlobalPrefs.lastBSReminderTime = currentTime
            }

            3 -> {
                // save weight reminder time
                GlobalPrefs.lastBMIReminderTime = currentTime
            }

            5 -> {
                // save daily reminder time
                GlobalPrefs.lastDailyReminderTime = currentTime
            }

            6 -> {
                // save record cholesterol time
                GlobalPrefs.lastCholesterolReminderTime = currentTime
            }

            7 -> {
                // save step reminder time
                GlobalPrefs.lastStepReminderTime = currentTime
            }
        }
        try {
            a_2.W(context)
        } catch (e: Throwable) {
            Logger2.error(e)
        }
    }
    // After all posts, pendingReminder is raised only when the caller passed resumeGateKey, the
    // app process is at least RESUMED, and the check on lastAppOpenTimes returns false.
    if (openFrom == resumeGateKey && ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        if (!a_2.H(GlobalPrefs.lastAppOpenTimes)) {
            pendingReminder = true
        }
    }
}

/**
 * True for API 23 and below, or for API 24 to 28 when DeviceUtils.isLegacy() holds. For example,
 * API 26 on a legacy device gives true, while API 29 on one gives false.
 */
fun needsLegacyLayout(): Boolean {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && DeviceUtils.isLegacy())
}

/**
 * True only below API 28 and when the current ROM name equals the first entry of either legacy ROM
 * name list.
 */
fun isLegacyRomDevice(): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.P && (DeviceUtils.legacyRomNames[0] == DeviceUtils.romInfo().name || DeviceUtils.legacyRomNamesAlt[0] == DeviceUtils.romInfo().name)
}

// Reminder types: 0/8 blood pressure, 1 heart rate, 2 blood sugar, 3 weight, 5 daily challenge, 6 cholesterol, 7 steps
fun getReminderIcon(type: Int, gameId: Int): Int {
    return when (type) {
        1 -> {
            R.drawable.icon_notice_hr
        }

        0, 8 -> {
            R.drawable.icon_notice_pressure
        }

        2 -> {
            R.drawable.icon_notice_bs
        }

        3 -> {
            R.drawable.icon_notice_weight
        }

        // Type 5 shows the challenge icon only when a game id of 0 or more is given; the default
        // -1 falls back to the heart-rate icon.
        5 -> {
            if (gameId >= 0) {
                R.drawable.icon_home_challenge
            } else {
                R.drawable.icon_notice_hr
            }
        }

        6 -> {
            R.drawable.icon_notice_cholestrol
        }

        7 -> {
            R.drawable.icon_notice_step
        }

        else -> {
            R.mipmap.ic_launcher
        }
    }
}

/**
 * Posts at most one "unfinished test" notification as id 112, choosing its text from persisted
 * one-shot flags. The work runs in a GlobalScope coroutine on Dispatchers.IO, so the method
 * returns before anything is posted.
 */
fun checkHrBpUnfinishedNotify(context: Context, isJustOpen: Boolean) {
    try {
        val notificationChecker = NotificationStatusChecker(context)
        if (!notificationChecker.isEnabled()) {
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    GlobalScope.launch(Dispatchers.IO) {
        Logger2.tag(AppHelper.decodeString("", "")).info(AppHelper.decodeString("", ""))
        val notificationManager = context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager
        // If notification 112 is still showing, nothing new is posted. If reading active
        // notifications throws, the code assumes none is showing and continues.
        val hasNoUnfinishedNotification = try {
            notificationManager.activeNotifications.none { it.id == 112 }
        } catch (e: Throwable) {
            Logger2.error(e)
            true
        }
        if (!hasNoUnfinishedNotification) {
            Logger2.tag(AppHelper.decodeString("", "")).info(AppHelper.decodeString("", ""))
            return@launch
        }
        // Text selection. isJustOpen always gives the long tip and changes no flag. Otherwise the
        // first call sends the long tip and sets isSendHrUnfinishedNotify. Later calls send the BP
        // tip once, only while no BP record exists. When no case applies, the tip is null and the
        // coroutine ends.
        val alarmTip = if (isJustOpen) {
            context.getString(R.string.not_complete_test_long_tip)
        } else if (HeartRateSettings.unfinishedNotified || GlobalPrefs.isSendHrUnfinishedNotify) {
            if (!GlobalPrefs.isSendBPUnfinishedNotify && BPRecordCache.getLatestRecord() == null) {
                Logger2.tag(AppHelper.decodeString("", "")).info(AppHelper.decodeString("", "") + (BPRecordCache.getLatestRecord() == null) + " " + GlobalPrefs.isSendBPUnfinishedNotify)
                // Setting the flag before posting means the BP tip is never offered again, even if
                // posting fails.
                GlobalPrefs.isSendBPUnfinishedNotify = true
                context.getString(R.string.not_complete_test_tip1)
            } else {
                null
            }
        } else {
            GlobalPrefs.isSendHrUnfinishedNotify = true
            context.getString(R.string.not_complete_test_long_tip)
        }
        if (alarmTip.isNullOrEmpty()) {
            return@launch
        }
        val notificationChannelId = AppHelper.decodeString("", "")
        // Same channel setup pattern as the other builders, under this notification's own channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                AppHelper.decodeString("", ""),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = AppHelper.decodeString("", "")
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setShowBadge(true)
            (context.getSystemService(AppHelper.decodeString("", "")) as NotificationManager).createNotificationChannel(notificationChannel)
        }
        val notifyView = RemoteViews(context.packageName, R.layout.aa_notification_unfinished_layout)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        notifyView.setTextViewText(R.id.tv_title, alarmTip)

        // The extra value 0 and a random action go to BridgeActivity. The fixed request code 12309
        // is shared by the button and the content tap.
        val mainIntent = Intent(context, BridgeActivity::class.java).apply {
            `package` = context.packageName
            putExtra(AppHelper.decodeString("", ""), 0)
            action = Random.nextInt().toString()
        }
        val mainPendingIntent = q_2.I(context, 12309, mainIntent)
        notifyView.setOnClickPendingIntent(R.id.btn_action, mainPendingIntent)

        // The compact layout uses its "_m" variant on legacy API levels or the listed ROMs, as the
        // insight notification does.
        val layoutId = if (needsLegacyLayout() || isLegacyRomDevice()) {
            R.layout.aa_notification_unfinished_layout_small_m
        } else {
            R.layout.aa_notification_unfinished_layout_small
        }
        val notifyExpandView = RemoteViews(context.packageName, layoutId)
        notifyExpandView.setTextViewText(R.id.tv_title, alarmTip)
        notifyExpandView.setOnClickPendingIntent(R.id.btn_action, mainPendingIntent)

        val builder = NotificationCompat.Builder(
            context, notificationChannelId
        ).apply {
            setSmallIcon(R.drawable.icon_small_notification)
            setCategory(AppHelper.decodeString("", ""))
            setGroup(AppHelper.decodeString("", ""))
            setGroupSummary(false)
            setAutoCancel(true)
            // Unlike the insight notification, the legacy path here also sets the compact view as
            // the heads-up view.
            if (needsLegacyLayout()) {
                setCustomContentView(notifyExpandView)
                setContent(notifyExpandView)
                setCustomHeadsUpContentView(notifyExpandView)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(notifyExpandView)
            } else {
                setCustomContentView(notifyView)
                setContent(notifyView)

                if (isLegacyRomDevice()) {
                    setCustomHeadsUpContentView(notifyExpandView)
                }
            }
            setCustomBigContentView(notifyView)

            setContentIntent(mainPendingIntent)
        }
        val notification = builder.build()
        notificationManager.notify(112, notification)

    }
}

/**
 * Returns true only when every store reports nothing: no undeleted BP record between the two
 * bounds derived from the current time, zero counts from the heart-rate, blood-sugar and
 * AppDatabaseHolder stores, and no cholesterol record today. Any non-zero count returns false at
 * once, skipping the later queries.
 */
fun checkNoRecordToday(): Boolean {
    // A null BP session counts as zero records instead of failing.
    val todayBpCount = BPRecordCache.session?.let { daoSession ->
        val currentTime = System.currentTimeMillis()
        daoSession.bpRecordDao.queryBuilder()
            .where(BPRecordDao.Properties.IsDeleted.eq(false))
            .where(BPRecordDao.Properties.RecordTime.between(a_2.r(currentTime), a_2.q(currentTime)))
            .count()
    } ?: 0L
    if (todayBpCount != 0L) {
        return false
    }
    if (HeartRateDbHolder.countRecentRecords() != 0L) {
        return false
    }
    if (BloodSugarRecordManager.countActiveRecords() != 0L) {
        return false
    }
    if (AppDatabaseHolder.countRecords() != 0L) {
        return false
    }
    // runBlocking holds the calling thread until the cholesterol lookup finishes on the IO
    // dispatcher.
    return !runBlocking {
        withContext(Dispatchers.IO) {
            CholesterolRecordStore.hasRecordToday()
        }
    }
}


/**
 * Returns a fresh mutable set, so showInsightNotification can add the chosen id and write it back.
 * toMutableSet drops duplicate ids from the stored string.
 */
fun getShownInsightIds(): MutableSet<String> {
    val savedIds = GlobalPrefs.insightsIdsNotifySend
    // An empty stored value returns an empty set directly; otherwise splitting would yield a set
    // containing one empty id.
    if (savedIds.isEmpty()) return mutableSetOf()
    return savedIds.split(AppHelper.decodeString("", "")).toMutableSet()
}
