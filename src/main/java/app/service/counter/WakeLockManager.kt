/*
 * Decides on each call whether to hold a long untimed partial wake lock, a ten-second short one,
 * or neither, from cached idle and interactive states and the two flags. Those states are read
 * from PowerManager only while their fields are null, so callers must null them to force a fresh
 * read. Every path returns the idle state used for the decision.
 */
package app.service.counter

import android.content.Context
import android.os.PowerManager
import android.util.Log

class WakeLockManager {
    var wakeCount = 0
    var partialLock: PowerManager.WakeLock? = null
    var shortLock: PowerManager.WakeLock? = null

    var deviceIdle: Boolean? = null
    // true while the screen is not interactive
    var interactive: Boolean? = null
    var screenOff: Boolean? = null
    // the screen state before the last change
    var lastScreenOff: Boolean? = null

    // true while the long wake lock is held
    fun getEnabled(): Boolean = partialLock?.isHeld == true

    fun acquireWakeLock(context: Context, b1: Boolean?, z: Boolean): Boolean {
        var pm: PowerManager? = null
        var z1 = deviceIdle
        // deviceIdle is cached only when PowerManager is available; otherwise false is used for
        // this call alone.
        if (z1 == null) {
            pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            if (pm != null) {
                z1 = pm.isDeviceIdleMode
                deviceIdle = z1
            } else {
                z1 = false
            }
        }
        var sleep = interactive
        if (sleep == null) {
            if (pm == null) pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            sleep = pm?.isInteractive?.not() ?: true
            interactive = sleep
            if (screenOff == null) screenOff = !sleep
        }
        // An interactive screen resets the count of long locks taken.
        if (!sleep) {
            wakeCount = 0
        }
        // A null b1 only refreshes the cached states and reports idle, touching no lock.
        if (b1 == null) return z1
        // After the two drops below, hard stays true only when the screen is not interactive, the
        // device is not idle, and b1 is false or z is true; for example b1 true with z false
        // always releases the long lock.
        var hard = if (b1 && (!z || !sleep)) {
            Log.d(TAG, "acquireWakeLock hard false")
            false
        } else {
            Log.d(TAG, "acquireWakeLock soft true")
            true
        }
        if (hard && sleep == false) {
            Log.d(TAG, "drop WakeLock for Interactive")
            hard = false
        }
        if (hard && z1 == true) {
            Log.d(TAG, "drop WakeLock for IDLE")
            hard = false
        }
        // The long lock is released, then a short lock is taken only when not idle and none is
        // still held, so repeated calls do not stack short locks.
        if (hard == false) {
            try {
                if (partialLock?.isHeld == true) partialLock!!.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (z1 == false) {
                try {
                    if (shortLock?.isHeld == true) return z1
                    if (pm == null) pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                    pm?.let {
                        val lock = it.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "$TAG:WakeShort")
                        lock.acquire(10_000)
                        shortLock = lock
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return z1
        }
        try {
            // A held short lock blocks the long lock, and once wakeCount exceeds MAX_WAKE_COUNT no
            // new long lock is taken until the screen turns interactive.
            if (shortLock?.isHeld == true) return z1
            screenOff = sleep
            Log.d(TAG, "try screen off wakelock for wakeCount $wakeCount, max $MAX_WAKE_COUNT")
            if (wakeCount > MAX_WAKE_COUNT) return z1
            if (pm == null) pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            pm?.let {
                // The previous long lock is released before its replacement, so this manager holds
                // at most one.
                if (partialLock?.isHeld == true) partialLock!!.release()
                val lock = it.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "$TAG:WakeLong")
                lock.acquire()
                partialLock = lock
                if (sleep) wakeCount++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return z1
    }

    companion object {
        private const val TAG = "CounterService"
        private const val MAX_WAKE_COUNT = 9999
    }
}
