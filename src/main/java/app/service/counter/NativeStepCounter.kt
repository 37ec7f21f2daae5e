package app.service.counter

import android.os.SystemClock
import com.google.android.pedometer.helper.SoftNativeHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The software step counter in SoftNativeHelper's native library. It reports steps to the listener;
 * runningSince is 0 while it is stopped.
 */
class NativeStepCounter(val helper: SoftNativeHelper, val scope: CoroutineScope?, val listener: StepListener) {
    var runningSince: Long = 0L
    var level: Int = -1

    /** Starts counting at the given sensitivity; false when it was already running. */
    fun start(level: Int): Boolean {
        if (runningSince != 0L) return false
        helper.b()
        helper.i(165, 66, level)
        helper.a()
        this.level = level
        runningSince = SystemClock.elapsedRealtime()
        return true
    }
}
