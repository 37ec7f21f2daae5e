/*
 * Holds the mutable state that the step calculators and StateSaver share. This includes the
 * too-fast and minus flags, zero-step and re-register bookkeeping, the initial step and the
 * saved-point values. loadState fills these from the preferences store, under the keys StateSaver
 * writes, and blocks the caller until the read call returns. Once the saved-point values are all
 * non-negative, a later load leaves them as they are. The flags are replaced only when the stored
 * flag differs.
 */
package stepcount

import android.util.Log
import androidx.compose.animation.core.g
import androidx.datastore.preferences.core.Preferences
import com.google.android.pedometer.data.PreferencesCallback
import com.google.android.pedometer.data.ReadCoroutine
import com.google.android.pedometer.data.ServiceBasicStore
import app.support.ActivityLauncher
import kotlinx.coroutines.runBlocking

internal class StepState: ScanHistoryObserver() {
    /**
     * These flags and their steps are saved by StateSaver and restored by loadState.
     */
    var lastTooFast: Boolean = false
    var lastTooFastStep: Int = 0
    var lastMinus: Boolean = false
    var lastMinusStep: Int = 0
    var extraStepCount: Int = 0
    var extraStepTime: Int = 0
    var extraStepLimit: Int = 0
    var extraFlag: Boolean = false
    /**
     * Stays -1 until loadState sets it.
     */
    var initStep: Int = -1
    // Zero-step bookkeeping of the hardware counter: time of the last zero-step event, the zero
    // time carried so far, the stepping events since, and whether zero events are being merged.
    var mLastZeroStepTime: Int = 0
    var mZeroTotal: Int = 0
    var mZeroCount: Int = 0
    var mZeroMerging: Boolean = false
    // The silence that last made the service re-register its listeners.
    var mReRegisterGap: Long = 0L

    fun loadState() {
        val loader: PreferencesCallback = object : PreferencesCallback {
            override fun onPreferences(sp: Preferences) {
                // Saved values are loaded only while any of them is negative, so valid values in
                // memory are not overwritten. With no stored data, the saved time becomes
                // Long.MAX_VALUE, meaning no saved point, and the speed becomes 550 ms per step.
                // initStep defaults to the loaded saved step.
                if (hardSaveTime < 0 || hardSaveDateTime < 0 || hardSaveStep < 0 || cacheSaveSpeed < 0) {
                    hardSaveTime = sp.get(ActivityLauncher.longKey("hard_save_time")) as Long? ?: Long.MAX_VALUE
                    hardSaveDateTime = sp.get(ActivityLauncher.longKey("hard_save_date_time")) as Long? ?: 0L
                    hardSaveStep = g.u(sp, "hard_save_step", 0)
                    cacheSaveSpeed = sp.get(ActivityLauncher.floatKey("cache_save_speed")) as Float? ?: 550f
                    initStep = g.u(sp, "hard_init_step", hardSaveStep)
                }
                val tooFast = sp.get(ActivityLauncher.boolKey("last_too_fast")) as Boolean? ?: false
                // The stored step is taken only together with a change of the flag.
                if (tooFast != lastTooFast) {
                    val step = g.u(sp, "last_too_fast_step", 0)
                    lastTooFast = tooFast
                    lastTooFastStep = step
                }
                val minus = sp.get(ActivityLauncher.boolKey("last_minus")) as Boolean? ?: false
                if (minus != lastMinus) {
                    val step = g.u(sp, "last_minus_step", 0)
                    lastMinus = minus
                    lastMinusStep = step
                }
            }
        }
        runBlocking { ServiceBasicStore.ReadCoroutine(loader) }

        Log.d("CounterService", "loadStepCalcFactor: $lastTooFastStep")
    }
}
