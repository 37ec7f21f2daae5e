/*
 * Closes a SuccessPop2 when its Lottie animation ends. The popup's onFinished callback runs first,
 * then the animation view is stopped and the popup is dismissed.
 */
package com.android.framework.widget

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import logging.Logger2

class PopAnimationListener(
    val popup: SuccessPop2, val lottieView: LottieAnimationView?
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        popup.onFinished?.invoke()
        // Each cleanup step has its own try, so if stopping the view fails, the error is logged
        // and dismiss(false) is still attempted.
        try {
            lottieView?.run {
                cancelAnimation()
            }
            lottieView?.clearFocus()
        } catch (e: Throwable) {
            Logger2.logError(e)
        }
        try {
            popup.dismiss(false)
        } catch (e: Throwable) {
            Logger2.logError(e)
        }
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
