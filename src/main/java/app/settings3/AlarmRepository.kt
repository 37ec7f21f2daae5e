/*
 * Stores alarms through an optional DAO session and reads back the live ones. recordAlarm stamps
 * and saves an alarm, then copies its time into GlobalPrefs by type. loadAlarms lists the alarms
 * that are not deleted, highest id first.
 */
package app.settings3

import app.alarm.AlarmDaoSession
import com.android.framework.db.AlarmDao
import pm.QueryBuilder
import model.Alarm

object AlarmRepository {

    /**
     * While this is null, saves are skipped and loads return no stored alarms.
     */
    var database: AlarmDaoSession? = null
        set(value) {
            field = value
        }

    fun recordAlarm(alarm: Alarm) {
        // The saved row and the preference below get this same timestamp.
        alarm.time = System.currentTimeMillis()
        database?.alarmDao?.let { dao ->
            dao.insertOrReplace(alarm)
        }
        // Types 1, 2, 3, 5 and 6 each set one last-set time; for example, type 2 sets
        // lastBSSetAlarmTime. Any other type is only saved. This step runs even when database is
        // null.
        when (alarm.type) {
            1 -> {
                GlobalPrefs.lastHrSetAlarmTime = alarm.time
            }

            2 -> {
                GlobalPrefs.lastBSSetAlarmTime = alarm.time
            }

            3 -> {
                GlobalPrefs.lastBMISetAlarmTime = alarm.time
            }

            5 -> {
                GlobalPrefs.lastDailySetAlarmTime = alarm.time
            }

            6 -> {
                GlobalPrefs.lastCholesterolSetAlarmTime = alarm.time
            }

            else -> {}
        }
    }

    fun loadAlarms(hasCreateMode: Boolean): ArrayList<Alarm> {

        val allReminders = ArrayList<Alarm>()
        var alarms: List<Alarm>? = null
        database?.alarmDao?.let { dao ->
            val qb: QueryBuilder<Alarm> = dao.queryBuilder()
            qb.where(AlarmDao.Properties.IsDeleted.eq(false))

            qb.orderAscOrDesc(" DESC", AlarmDao.Properties.Id)
            alarms = qb.list()
        }

        allReminders.addAll(alarms ?: emptyList())

        // The new alarm goes after all the stored ones.
        if (hasCreateMode) {
            val alarm = Alarm(System.currentTimeMillis())
            allReminders.add(alarm)
        }

        return allReminders
    }
}
