/*
 * Turns a scheduled job back into the alarm broadcast: the job id minus 110 gives the request
 * code, and ReminderScheduler builds the matching intent, which is sent at once.
 */
package com.google.android.pedometer.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.pedometer.ReminderScheduler;

@TargetApi(value=21)
public class CheckJobService extends JobService {
    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        Log.d("CheckJobService", "onStartJob");

        Context context = this.getApplicationContext();
        // Job id 122 gives request code 12, which the receiver treats as the frequent check.
        int requestCode = jobParameters.getJobId() - 110;
        Intent intent = ReminderScheduler.createAlarmIntent(requestCode, context);

        try {
            // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES; a send failure is only printed.
            intent.setFlags(32);
            this.sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // False reports the work finished within this call, so the job is released right away.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
