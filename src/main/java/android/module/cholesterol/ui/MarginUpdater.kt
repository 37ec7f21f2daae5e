package android.module.cholesterol.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.telemetry.AppHelper

/**
 * A receiver lambda, so bodies assign LayoutParams fields directly.
 */
typealias MarginUpdater = ConstraintLayout.LayoutParams.() -> Unit

// Clears the right margin and sets the constraint field to 90dp
val resetRightMargin: MarginUpdater = {
    rightMargin = 0
    leftMargin = AppHelper.roundDpToPx(90)
}
