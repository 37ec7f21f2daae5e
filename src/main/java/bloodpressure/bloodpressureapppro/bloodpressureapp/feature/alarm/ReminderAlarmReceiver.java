/*
 * Handles a broadcast by logging first, and stops after that log if the context is null. When the
 * AdConfig check for a decoded key reports not enabled, it launches a ShowReminderContinuation
 * with the receiving context in ApplicationScope on the shared dispatcher.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm;

import static strings.StringDecoder.decodeString;

import util.AdPrefs;

import support.ApplicationScope;
import support.DispatcherHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import adconfig.AdConfig;

public final class ReminderAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(decodeString("", ""), decodeString("", ""));
        if (context == null) {
            return;
        }
        Log.d(decodeString("", ""), decodeString("", ""));
        if (!AdConfig.INSTANCE.isEnabled(AdConfig.INSTANCE.getConfig(), decodeString("", ""))) {
            kotlin.Lazy repositoryLazy = DailyReminderUtils.repositoryLazy;
            decodeString("", "");
            AdPrefs.launch(ApplicationScope.INSTANCE, DispatcherHolder.dispatcher, null, new ShowReminderContinuation(context, null), 2);
        }
    }
}
