/*
 * Turns a job's extras into a broadcast limited to this app. It reads an int array and a long from
 * the extras. When both are usable, it sends an Intent carrying the array as an integer list
 * together with the long. Every path returns false, so the job is reported finished as soon as
 * onStartJob returns.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm;

import static strings.StringDecoder.decodeString;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Collection;

import logging.Logger2;

public final class ReminderJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        int[] intArray;
        try {
            BaseBundle extras = jobParameters != null ? jobParameters.getExtras() : null;
            if (extras != null && (intArray = extras.getIntArray(decodeString("", ""))) != null) {
                long j = extras.getLong(decodeString("", ""));
                // A zero or negative long ends the job without sending a broadcast.
                if (j <= 0) {
                    return false;
                }
                Intent intent = new Intent(decodeString("", ""));
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((Collection) kotlin.collections.m_2.f0(intArray));
                intent.putIntegerArrayListExtra(decodeString("", ""), arrayList);
                intent.putExtra(decodeString("", ""), j);
                // Limits delivery to receivers in this app's own package.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                Logger2.tag(decodeString("", "")).log(decodeString("", "") + arrayList + decodeString("", "") + androidx.compose.foundation.gestures.a_2.m(j));
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
