/*
 * Holds a session's start time, sample interval and paused time.
 */
package app.service.counter;

import android.os.SystemClock;

public final class StepSession {

    public final long startTime = SystemClock.elapsedRealtime();
    public long sampleInterval = 100L;
    public long pausedTime;
}
