/*
 * A success popup built like the delete popup, with a semi-transparent black backdrop and a Lottie
 * animation started from n(). When that animation ends, it runs confirmAction and then d(true).
 * show and showPop both call showPopupWindow, and dismiss calls d(true) without running
 * confirmAction. The companion show sets the description and end action in one call.
 */
package com.android.framework.widget

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.airbnb.lottie.LottieAnimationView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.a_2
import razerdp.util.animation.c_2

class SuccessPop(context: Context) : BasePopupWindow(context) {

    init {
        m(R.layout.pop_success)
        val alphaColor = ContextCompat.getColor(context, R.color.black_50)
        val background = ColorDrawable(alphaColor)
        val helper = c
        helper.x = background
        helper.o = true
        helper.l(4, false)
        // e() must return a LottieAnimationView, or this cast throws ClassCastException.
        val animation = e() as LottieAnimationView
        animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                confirmAction?.invoke()
                d(true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun g(): Animation {
        val builder = c_2()
        val alphaConfig = a_2()
        alphaConfig.j = 0f
        alphaConfig.k = true
        builder.a(alphaConfig)
        return builder.b().apply {
            duration = 300L
        }
    }

    override fun h(): Animation {
        val builder = c_2()
        builder.a(a_2())
        return builder.c().apply {
            duration = 300L
        }
    }
    /**
     * Its initializer runs after init, so the anonymous listener sees whatever is assigned after
     * construction.
     */
    var confirmAction: (() -> Unit)? = null

    fun showPop() {
        showPopupWindow()
    }

    fun show() = showPopupWindow()

    /**
     * This is the same call as the animation-end path but without confirmAction, so an onDismiss
     * set through the companion show is skipped here.
     */
    fun dismiss() = d(true)

    override fun n() {
        super.n()
        (e() as LottieAnimationView).playAnimation()
    }

    companion object {
        /**
         * Shows a success pop on [anchor]'s screen; [onDismiss] runs when its animation ends. The pop's
         * animation carries no text, so [text] is only read out as its description.
         */
        fun show(anchor: android.view.View, text: String, onDismiss: () -> Unit): SuccessPop =
            SuccessPop(anchor.context).apply {
                e()?.contentDescription = text
                confirmAction = onDismiss
                // The pop is shown only after the description and end action are set, so both are
                // in place before the animation can end.
                show()
            }
    }
}
