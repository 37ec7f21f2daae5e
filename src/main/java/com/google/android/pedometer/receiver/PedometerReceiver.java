/*
 * Reacts to boot, locked boot, time-zone change and the app's own alarm broadcast, using
 * PedometerController.shouldAlive to decide whether step counting should keep running. Boot-type
 * actions start a BackgroundTask thread and refresh today's stats. Alarm broadcasts carry a "type"
 * extra that selects which check fired and how far ahead the next one goes. After cancelling the
 * fired alarm, the receiver restarts the counter service when counting should stay alive. It then
 * reschedules the same request code as an alarm or, for the frequent check, as a job.
 */
package com.google.android.pedometer.receiver;

import prefs.AdPrefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import tasks.BackgroundTask;

import app.pedometer.ReminderScheduler;
import app.pedometer.PedometerController;
import actions.ActionNameBuilder;

public class PedometerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            action = "";
        }

        boolean shouldAlive;
        // Passed to the counter service as its start action; it stays "fromReceiver" unless an
        // alive-alarm type overrides it.
        String actionName;
        // when set, the next check is scheduled as a job instead of an alarm
        boolean useJob = false;
        // Each known alarm type sets this to shouldAlive, so no next check is scheduled once
        // counting should stop.
        boolean delay = false;
        long timeDiff = 0L;
        int reqCode = 0;
        shouldAlive = PedometerController.shouldAlive(context);

        if ("android.intent.action.BOOT_COMPLETED".equals(action) ||
            "android.intent.action.LOCKED_BOOT_COMPLETED".equals(action) ||
            "android.intent.action.TIMEZONE_CHANGED".equals(action))
        {
            Context app = context.getApplicationContext();
            // Runs on its own thread, so onReceive returns without waiting for the task.
            new Thread(new BackgroundTask(app)).start();

            if (shouldAlive) {
                PedometerController.refreshTodayStats(context);
            }
        } else {
            "android.intent.action.USER_PRESENT".equals(action);
        }
        Log.d(
                "PedometerReceiver",
                "onReceive " + action + ", should alive " + shouldAlive + ",pid: " + android.os.Process.myPid()
        );

        actionName = "fromReceiver";

        boolean isAlarmAction = ActionNameBuilder.build(context, ".ACTION_BROADCAST_ALARM_JOB").equals(action);

        if (isAlarmAction)
        {
            // The request code and the alarm type are the same number, so the code cancelled and
            // rescheduled below is the one that fired.
            reqCode = intent.getIntExtra("type", 0);
            switch (reqCode)
            {
                case 11:
                    actionName = "bundle_value_alive_alarm";
                    timeDiff = 1800000;
                    delay = shouldAlive;
                    break;

                case 12:
                    actionName = "bundle_value_alive_alarm_freq";
                    timeDiff = 60000;
                    useJob = true;
                    delay = shouldAlive;
                    break;

                case 10:
                    // Waits until the next day starts: with that start 3,600,000 ms away, the
                    // date-change alarm is set one hour out.
                    timeDiff = AdPrefs.getNextDayStart() - System.currentTimeMillis();
                    String dateChangedAction = ActionNameBuilder.build(context, ".ACTION_BROADCAST_DATE_CHANGED");
                    context.sendBroadcast(new Intent(dateChangedAction).setPackage(context.getPackageName()));
                    delay = shouldAlive;
                    if (!shouldAlive) {
                        // When counting is not kept alive, no service restart follows, so today's
                        // stats are refreshed here instead.
                        PedometerController.refreshTodayStats(context);
                    }
                    break;

                default:
                    timeDiff = 0L;
                    delay = false;
                    useJob = false;
                    break;
            }
            // Runs for every alarm type, unknown ones included, before any rescheduling.
            ReminderScheduler.cancelAlarm(reqCode, context);
        }


        if (shouldAlive) {
            PedometerController.startCounterServiceWithAction(context, actionName);
        } else if (!"android.intent.action.BOOT_COMPLETED".equals(action)) {
            "android.intent.action.LOCKED_BOOT_COMPLETED".equals(action);
        }

        if (delay)
        {
            if (!useJob) {
                // Type 11 comes back as an alarm 30 minutes later and type 10 at the next day
                // start; type 12 goes through setJob one minute out.
                ReminderScheduler.setAlarm(context, reqCode, timeDiff);
            } else {
                ReminderScheduler.setJob(context, reqCode, timeDiff);
            }
        }
    }
}
