package com.android.module.heartrate.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.telemetry.AppHelper

// On narrow screens the divider starts 52dp in, as the other add screens' divider lines do.
val DividerParamsUpdater: (ConstraintLayout.LayoutParams) -> Unit = { lp ->
    lp.marginStart = AppHelper.roundDpToPx(52)
}
