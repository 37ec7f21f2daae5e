/*
 * Ends the closing sequence: after the hide animation it marks the dialog closed and presses back
 * again.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class DialogHideListener(
    private val dialog: BaseDialogActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        dialog.closeState = 2
        dialog.onBackPressed()
    }
}
