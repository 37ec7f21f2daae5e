package com.google.android.pedometer.service

import com.google.android.pedometer.data.PreferencesTransform
import com.google.android.pedometer.model.StepInfo
import common.AppState
import com.google.android.pedometer.data.BasicStore

class StepSaver(private val info: StepInfo) : PreferencesTransform {
    /**
     * Writes the date, then the encoded record under step_info_base. The readable summary is
     * written only in debug mode.
     */
    override fun saveTo(editor: BasicStore) {
        androidx.compose.animation.core.g.F(editor, "step_date", info.mDate)
        androidx.compose.animation.core.g.G(
            editor, "step_info_base", info.toBase64String()
        )
        if (AppState.isDebugMode) {
            androidx.compose.animation.core.g.G(editor, "step_info_base_debug", info.toSummaryString())
        }
        // step_info is blanked on every save, so the current record lives only under
        // step_info_base.
        androidx.compose.animation.core.g.G(editor, "step_info", "")
    }

}
