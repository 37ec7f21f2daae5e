/*
 * Bound-only service that logs its process id when bound and logs its own destruction; each bind
 * returns a new LocalBinder.
 */
package com.google.android.pedometer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class NotificationKillerService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        Log.d("NotificationKiller", "NotificationKiller: onBind() pid:" + android.os.Process.myPid());
        return new LocalBinder();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("NotificationKiller", "NotificationKiller: onDestroy()");
    }

    /**
     * Declares no methods, so clients gain nothing beyond the binding itself.
     */
    public final class LocalBinder extends Binder {
    }
}
