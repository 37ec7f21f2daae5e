/*
 * Copies StepState into DataStore preferences, under the keys StepState.loadState reads back. The
 * saved-point fields and the initial step are written together, and only when the saved time,
 * wall-clock time and step are all non-negative. The cached speed is written only when positive.
 * The too-fast and minus flags and their steps are written every time.
 */
package stepcount

import androidx.compose.animation.core.g
import com.google.android.pedometer.data.PreferencesTransform
import androidx.datastore.preferences.core.MutablePreferences
import app.support.ActivityLauncher

internal class StateSaver(val state: StepState) : PreferencesTransform {
    override fun transform(editor: MutablePreferences) {
        val state = state
        val hardSaveTime = state.hardSaveTime
        if (hardSaveTime >= 0 && state.hardSaveDateTime >= 0 && state.hardSaveStep >= 0) {
            g.F(editor, "hard_save_time", hardSaveTime)
            g.F(editor, "hard_save_date_time", state.hardSaveDateTime)
            g.E(editor, "hard_save_step", state.hardSaveStep)
            g.E(editor, "hard_init_step", state.initStep)
        }
        if (state.cacheSaveSpeed > 0)
            editor.set(ActivityLauncher.floatKey("cache_save_speed"), state.cacheSaveSpeed)
        g.E(editor, "last_too_fast_step", state.lastTooFastStep)
        editor.set(ActivityLauncher.boolKey("last_too_fast"), state.lastTooFast)
        g.E(editor, "last_minus_step", state.lastMinusStep)
        editor.set(ActivityLauncher.boolKey("last_minus"), state.lastMinus)
    }
}
