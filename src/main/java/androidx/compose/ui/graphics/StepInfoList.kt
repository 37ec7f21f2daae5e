package androidx.compose.ui.graphics

import com.google.android.pedometer.model.StepInfo

/** The off-screen counter's records, one StepInfo per day, as stored under step_info_container. */
class StepInfoList {
    val items: List<StepInfo> = ArrayList()
}
