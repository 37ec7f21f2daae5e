/*
 * Periodic liveness check. start schedules checkTask on TaskHandler after 5 s. Each run calls the
 * callback, records the uptime in a static field, ticks HeartbeatTracker, reschedules itself and
 * stores the time in HeartbeatStore. stop sets a flag that makes the next run return without
 * rescheduling, which ends the loop. isResponsive reports whether a run has happened within the
 * last 15 s.
 */
package com.ralnevan.insight.watchdog;

import android.os.SystemClock;

import com.ralnevan.insight.runtime.HeartbeatStore;
import com.ralnevan.insight.runtime.TaskHandler;

public class Watchdog {
    private boolean paused = false;

    private final WatchdogCallback callback;

    /**
     * Static, so it holds the time of the latest run by any Watchdog instance.
     */
    private static long lastCheckTime;

    // Runs every 500 ms until stopped, recording the time of each run.
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }

            callback.onCheck();

            lastCheckTime = SystemClock.uptimeMillis();

            HeartbeatTracker.tick();

            TaskHandler.getInstance().postDelayed(checkTask, 500L);

            HeartbeatStore.update(lastCheckTime);
        }
    };

    public Watchdog(WatchdogCallback callback) {
        this.callback = callback;
    }


    public static boolean isResponsive() {
        // If the last run was at uptime 100000 ms, this is true until uptime 115000 ms. Before any
        // run the value is 0, so it is true only during the first 15 s of uptime.
        return SystemClock.uptimeMillis() - lastCheckTime <= 15000L;
    }

    public static long getLastCheckTime() {
        return lastCheckTime;
    }

    public void start() {
        // Once stop has been called, start on the same instance has no effect.
        if (paused) {
            return;
        }
        TaskHandler.getInstance().postDelayed(checkTask, 5000L);
    }

    public void stop() {
        paused = true;
    }

}
