/*
 * Compares two Alarm objects by minutes since midnight, computed as hour times 60 plus minute from
 * their hour and minute fields.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm;

import model.Alarm;

import util.AdPrefs;

import java.util.Comparator;

/** Orders alarms by their time of day in minutes. */
public final class TimeOfDayComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        Alarm alarm = (Alarm) o;
        int hour = alarm.hour;
        int minute = alarm.minute;
        String str = ReminderExtensionsKt.logTag;
        // For example, 7:30 gives 450 and 13:05 gives 785, so the 7:30 alarm sorts first.
        Integer numValueOf = hour * 60 + minute;
        Alarm alarm1 = (Alarm) o1;
        return AdPrefs.compareValues(numValueOf, alarm1.hour * 60 + alarm1.minute);
    }
}
