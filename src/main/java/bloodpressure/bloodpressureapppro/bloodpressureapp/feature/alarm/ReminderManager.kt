/*
 * Works out the next reminder time and hands it to the scheduling calls. checkInsightReminder
 * starts from GlobalPrefs.insightPeriodicTime, while scheduleReminder takes the earliest pending
 * group of saved Alarms and weighs it against a time derived from BPRecordCache.getLatestId().
 * Both cancel earlier schedules on the calling thread, then do their computing in a GlobalScope
 * coroutine on Dispatchers.IO. Results travel as a ReminderInfo to scheduleAlarm and scheduleJob,
 * gated by the useAlarm and useJob flags of the lazily created ReminderStrategy. findPendingAlarms
 * and toTimeMillis are the shared helpers for filtering alarms by day and converting clock times.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import ads2.AdFlags
import android.content.Context
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.ui.graphics.i_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.KnowledgeTopics
import com.android.module.bp.data.BPRecordCache
import datetime.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import locale.AppLocale
import logging.Logger2
import model.Alarm
import app.settings3.AlarmRepository
import app.settings3.GlobalPrefs
import strings.StringDecoder

object ReminderManager {
    /**
     * Wall-clock time of the last checkInsightReminder call that passed both early checks. Any
     * call within 1000 ms of it is dropped.
     */
    var lastCheckTime = 0L

    /**
     * Returns early for a null context, for a call inside the throttle window, or when the
     * shown-id count has reached the number of KnowledgeTopics topics. Otherwise it cancels the
     * earlier alarm and job, passing true where scheduleReminder passes false, and plans the next
     * time in the background.
     */
    fun checkInsightReminder(context: Context?) {
        if (context == null) return
        // abs makes the window work in both directions. For example, a last check at 5000 and a
        // clock now reading 4500 gives a difference of 500, which is under 1000, so the call is
        // skipped.
        if (abs(System.currentTimeMillis() - lastCheckTime) < 1000) return
        val shownIds = getShownInsightIds()
        if (shownIds.size >= KnowledgeTopics.topics.size) {
            Logger2.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
            return
        }
        // This is set only after the topic check, so a call that stops there never moves the
        // throttle window.
        lastCheckTime = System.currentTimeMillis()
        cancelAlarm(context, true)
        cancelJob(context, true)
        GlobalScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            val insightPeriodicTime = GlobalPrefs.insightPeriodicTime
            val elapsed = currentTime - insightPeriodicTime
            // A stored time later than now gives a negative elapsed value; it is logged and
            // nothing is scheduled.
            if (elapsed < 0) {
                Logger2.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
                return@launch
            }
            Logger2.forTag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") +
                    SimpleDateFormat("MMM d, yyyy H:mm", AppLocale.currentLocale).format(insightPeriodicTime)
            )
            // Within 30 minutes of the last insight: remind again 30 minutes after it
            if (elapsed < 1800000L) {
                // Example: last insight at 9:00 and now 9:20 gives 20 minutes elapsed, under 30,
                // so the alarm is set for 9:30.
                scheduleAlarmAt(insightPeriodicTime + 1800000)
                return@launch
            }
            // Otherwise pick the earlier of 10:00 the next day and 24 hours after the last insight
            val oneDayLater = 86400000 + insightPeriodicTime
            val nextMorning = a_2.g0(a_2.L(1, insightPeriodicTime))
            // The date of nextMorning is kept and its clock is set to 10:00:00.000.
            val defaultMorning = toTimeMillis(10, 0, nextMorning)
            // Both candidates still lie ahead, so the earlier one wins. For example, if
            // defaultMorning is 14 h after the last insight and oneDayLater is 24 h after it, the
            // alarm is set at defaultMorning.
            if (defaultMorning > currentTime && oneDayLater > currentTime) {
                scheduleAlarmAt(if (defaultMorning <= oneDayLater) defaultMorning else oneDayLater)
                return@launch
            }
            // Only oneDayLater is still ahead. The +1 makes the bound strict, so defaultMorning
            // exactly equal to currentTime matches none of the three branches.
            if (defaultMorning + 1 <= currentTime && currentTime < oneDayLater) {
                scheduleAlarmAt(oneDayLater)
                return@launch
            }
            // Only defaultMorning is still ahead; oneDayLater already lies strictly in the past.
            if (oneDayLater + 1 <= currentTime && currentTime < defaultMorning) {
                scheduleAlarmAt(defaultMorning)
                return@launch
            }
            // Reached when neither candidate lies in the future, or when one of them equals
            // currentTime exactly; nothing is scheduled.
            Logger2.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        }
    }

    /**
     * Keeps the date of reference in the default Calendar time zone and replaces the time of day,
     * even if the result is earlier than reference. For example, a reference of 15:42:10.500 with
     * hour 10 and minute 0 gives 10:00:00.000 on that date.
     */
    fun toTimeMillis(hour: Int, minute: Int, reference: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = reference
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, 0)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }

    /**
     * A past time is only logged. Otherwise a ReminderInfo built from i_2.e(9), the time and 0
     * first goes to scheduleAlarm with a null context. Then, depending on strategy, it goes to
     * scheduleAlarm and scheduleJob with w0_2.r() and true.
     */
    fun scheduleAlarmAt(time: Long) {
        if (time < System.currentTimeMillis()) {
            Logger2.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
            return
        }
        Logger2.forTag(StringDecoder.decode("", "")).log(
            StringDecoder.decode("", "") +
                SimpleDateFormat("MMM d, yyyy H:mm", AppLocale.currentLocale).format(time)
        )
        val reminderInfo = ReminderInfo(
            i_2.e(9), time, 0
        )
        scheduleAlarm(null, reminderInfo, false)
        // Only the two strategy-gated calls are guarded; their exceptions are logged and not
        // rethrown. An exception from the unconditional call above still propagates.
        try {
            if (strategy.useAlarm) {
                scheduleAlarm(
                    w0_2.r(), reminderInfo, true
                )
            }
            if (strategy.useJob) {
                scheduleJob(
                    w0_2.r(), reminderInfo, true
                )
            }
        } catch (throwable: Throwable) {
            Logger2.logException(throwable)
        }
    }

    /**
     * Does nothing for a null context. Otherwise it cancels the earlier alarm and job with false,
     * then schedules one ReminderInfo in the background. That ReminderInfo covers the first
     * pending alarm group, the BPRecordCache-derived time, or both.
     */
    fun scheduleReminder(context: Context?) {
        if (context == null) return
        cancelAlarm(context, false)
        cancelJob(context, false)
        GlobalScope.launch(Dispatchers.IO) {
            var inList: List<Alarm>
            var outTime: Long
            val currentTime = System.currentTimeMillis()
            // Pending alarms are first looked up from now. An empty result retries with tomorrowMs
            // as the reference, and a second empty result ends with a log and no schedule.
            if ((findPendingAlarms(context, currentTime)
                    .also { inList = it }).isEmpty()
            ) {
                val tomorrowMs = a_2.g0(a_2.L(1, currentTime))
                if ((findPendingAlarms(context, tomorrowMs)
                        .also { inList = it }).isEmpty()
                ) {
                    Logger2.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
                    return@launch
                }
                // findPendingAlarms returns alarms that share one hour and minute, so inList[0]
                // gives the clock time for the whole group, placed on the date of the lookup
                // reference.
                outTime = toTimeMillis(
                    inList[0].hour,
                    inList[0].minute,
                    tomorrowMs
                )
            } else {
                outTime = toTimeMillis(
                    inList[0].hour,
                    inList[0].minute,
                    currentTime
                )
            }
            val finalList = ArrayList<Int>()
            // That is 86,400,000 ms (24 h) plus 1,200,000 ms (20 min) added to the latest id.
            val bpTime = BPRecordCache.getLatestId() + 86400000L + 1200000L
            // bpTime counts only when it is strictly after now and not after outTime. Example:
            // with alarms at 08:00, bpTime at 07:30 and now 06:00, the list becomes [8] and
            // outTime becomes 07:30. If bpTime were exactly 08:00, the alarm types would be kept
            // and 8 appended.
            if (currentTime + 1 <= bpTime && bpTime <= outTime) {
                if (bpTime == outTime) {
                    finalList.addAll(
                        inList.map { it.type }
                    )
                    finalList.add(8)
                } else {
                    finalList.add(8)
                    outTime = bpTime
                }
            } else {
                finalList.addAll(
                    inList.map { it.type }
                )
            }
            // The sound comes from the first alarm even when outTime has moved to bpTime.
            val reminderInfo = ReminderInfo(
                finalList, outTime, inList[0].soundId
            )
            // Unlike in scheduleAlarmAt, these calls are not wrapped in a try/catch in this
            // method.
            if (strategy.useAlarm) {
                scheduleAlarm(context, reminderInfo, false)
            }
            if (strategy.useJob) {
                scheduleJob(context, reminderInfo, false)
            }
            Logger2.forTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + a_2.m(outTime) + StringDecoder.decode("", "") + finalList)
        }
    }

    // Alarms due on the day of [compare], keeping only the earliest ones that share the same time
    fun findPendingAlarms(context: Context, compare: Long): ArrayList<Alarm> {
        // Filters the loaded alarms by type, then sorts them by minutes since midnight (for
        // example, 7:05 gives 425).
        val events = AlarmRepository.loadAlarms(true)
            .filter { alarm ->
                if (alarm.type == 5) {
                    // A type 5 alarm passes only when ads are disabled and a_2.g0 gives different
                    // values for the last daily reminder time and for compare.
                    AdFlags.isAdsDisabled(context) && a_2.g0(GlobalPrefs.lastDailyReminderTime) != a_2.g0(compare)
                } else {
                    // Any other alarm passes when its repeatDays bits include every bit of the
                    // weekday flag for compare.
                    val dayFlag = DateHelper.dayOfWeekFlag(compare)
                    (alarm.repeatDays and dayFlag) == dayFlag
                }
            }
            .sortedBy { it.hour * 60 + it.minute }
        val lastReminderTime = GlobalPrefs.lastReminderTime
        val outputList = ArrayList<Alarm>()
        for (alarm in events) {
            val time = toTimeMillis(alarm.hour, alarm.minute, compare)
            // Alarms not after lastReminderTime, or earlier on that date than compare, are
            // skipped.
            if (time > lastReminderTime && time >= compare) {
                // Because events are sorted, the first accepted alarm is the earliest. Later
                // alarms join only if they have the same hour and minute, so 8:00, 8:00, 9:00
                // yields the two 8:00 alarms.
                if (outputList.isEmpty()) {
                    outputList.add(alarm)
                } else {
                    val firstAlarm = outputList[0]
                    if (firstAlarm.hour == alarm.hour && firstAlarm.minute == alarm.minute) {
                        outputList.add(alarm)
                    }
                }
            }
        }
        // distinctBy keeps the first alarm of each type, so repeated types at the same time
        // collapse to one.
        return outputList.distinctBy { it.type } as ArrayList<Alarm>
    }

    /**
     * Builds a new ReminderStrategy each time it is invoked; strategyHolder uses it as its
     * initializer.
     */
    object ReminderStrategyProvider : Function0<ReminderStrategy> {
        override fun invoke(): ReminderStrategy {
            return ReminderStrategy()
        }
    }

    /**
     * lazy defaults to synchronized mode, so the provider runs once, on the first read of
     * strategy, and every later read returns that same instance.
     */
    val strategyHolder = lazy(ReminderStrategyProvider)
    val strategy: ReminderStrategy
        get() = strategyHolder.value
}
