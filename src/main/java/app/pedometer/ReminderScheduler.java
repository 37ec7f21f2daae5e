/*
 * Schedules a reminder of a given type through two channels at once: an AlarmManager broadcast
 * sent to this app's package, and a JobScheduler job run by CheckJobService. The alarm is keyed by
 * the PendingIntent request code, which is the type, and the job by id type + 110, so each type
 * can be cancelled or replaced on its own. setAlarm clears both before booking new ones, setJob
 * books only the job, and resetReminder books type 10 for the time stored in AdPrefs.
 */
package app.pedometer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.pedometer.service.CheckJobService;

import actions.ActionNameBuilder;
import prefs.AdPrefs;

public final class ReminderScheduler {

    /**
     * cancelAlarm and setAlarm must both build the intent here, so that its action and package
     * match when the PendingIntent is looked up.
     */
    public static Intent createAlarmIntent(int type, Context context) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction(ActionNameBuilder.build(context, ".ACTION_BROADCAST_ALARM_JOB"));
        intent.putExtra("type", type);
        return intent;
    }

    public static void cancelAlarm(int type, Context context) {
        try {
            Intent intent = createAlarmIntent(type, context);
            // 67108864 is PendingIntent.FLAG_IMMUTABLE. With the type as request code, this
            // matches the PendingIntent that setAlarm made for the same type, because extras play
            // no part in the match.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, type, intent, 67108864);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelJob(type, context);
    }

    public static void cancelJob(int type, Context context) {
        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            // Job ids are type + 110, so type 10 gives job 120; setAlarm and setJob use the same
            // offset.
            jobScheduler.cancel(type + 110);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAlarm(Context context, int type, long delay) {
        Log.i("ReminderUtils", "setAlarm type=" + type + " delay=" + (delay / 1000) + "s");
        Intent intent = createAlarmIntent(type, context);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, type, intent, 67108864);
        long triggerAtMillis = System.currentTimeMillis() + delay;
        AlarmManager alarmManager = ((AlarmManager) context.getSystemService("alarm"));
        try {
            // Clearing the old alarm and job first leaves one of each per type after rescheduling.
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cancelJob(type, context);

        try {
            // Alarm type 0 is RTC_WAKEUP, which matches the wall-clock trigger time computed
            // above.
            alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ComponentName componentName = new ComponentName(context, CheckJobService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job needs no network and may run from delay to delay + 30 s; for example, delay
        // 60000 gives a window of 60 s to 90 s.
        JobInfo jobInfo = new JobInfo.Builder(type + 110, componentName)
                .setRequiredNetworkType(0)
                .setMinimumLatency(delay)
                .setOverrideDeadline(delay + 30000).build();
        try {
            jobScheduler.schedule(jobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJob(Context context, int type, long delay) {
        cancelJob(type, context);

        // The window is delay ± 5 s: delay 60000 gives latency 55000 and deadline 65000, while a
        // delay of 5000 or less keeps the latency equal to the delay, so 3000 gets deadline 8000.
        long minLatency = delay;
        if (minLatency > 5000) {
            minLatency -= 5000;
        }

        ComponentName componentName = new ComponentName(context, CheckJobService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        JobInfo jobInfo = new JobInfo.Builder(type + 110, componentName)
                .setRequiredNetworkType(0)
                .setMinimumLatency(minLatency)
                .setOverrideDeadline(delay + 5000).build();
        try {
            jobScheduler.schedule(jobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetReminder(Context context) {
        cancelAlarm(10, context);
        // A reminder time that has already passed gives a negative delay here.
        setAlarm(context, 10, AdPrefs.getReminderTime() - System.currentTimeMillis());
    }
}
