/*
 * Removes itself from the content view's animator after the show slide, so later animate() calls
 * on that view don't keep it.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class DialogShowListener(
    private val dialog: BaseDialogActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        try {
            dialog.getDialogContent2().animate().setListener(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
