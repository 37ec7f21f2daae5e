/*
 * Hands a StepInfo to a MutablePreferences editor through g.F and g.G under the keys step_date and
 * step_info_base, plus step_info_base_debug only in debug mode. Last, step_info is given an empty
 * string.
 */
package com.google.android.pedometer.service

import com.google.android.pedometer.data.PreferencesTransform
import com.google.android.pedometer.model.StepInfo
import appcontext.AppContextHolder
import androidx.datastore.preferences.core.MutablePreferences

class StepSaver(private val info: StepInfo) : PreferencesTransform {
    override fun transform(editor: MutablePreferences) {
        androidx.compose.animation.core.g.F(editor, "step_date", info.mDate)
        androidx.compose.animation.core.g.G(
            editor, "step_info_base", info.toBase64String()
        )
        if (AppContextHolder.debugMode) {
            androidx.compose.animation.core.g.G(editor, "step_info_base_debug", info.toSummaryString())
        }
        androidx.compose.animation.core.g.G(editor, "step_info", "")
    }

}
