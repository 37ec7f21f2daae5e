package android.module.cholesterol.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.telemetry.AppHelper

// 作为 updateConstraintLayoutParams 的参数使用：右边距 15dp，并将 P 置为 0
val CardLayoutParamsUpdater: (ConstraintLayout.LayoutParams) -> Unit = { lp ->
    lp.rightMargin = AppHelper.roundDpToPx(15)
    lp.leftMargin = 0
}
