package com.android.framework.widget

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.airbnb.lottie.LottieAnimationView
import razerdp.basepopup.BasePopupWindow

/**
 * The success animation shown over an add-record dialog. When the animation ends, [onFinished] runs and the
 * popup closes ([PopAnimationListener]); once it is closed, [onDismiss] runs.
 */
class SuccessPop2(dialog: Dialog) : BasePopupWindow(dialog.context) {
    var onFinished: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        m(R.layout.pop_success)
        c.x = ColorDrawable(ContextCompat.getColor(context, R.color.black_50))
        c.o = true
        val animation = e() as LottieAnimationView
        animation.addAnimatorListener(PopAnimationListener(this, animation))
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                this@SuccessPop2.onDismiss?.invoke()
            }
        })
    }

    fun show() = showPopupWindow()

    fun dismiss(animate: Boolean) = d(animate)

    override fun n() {
        super.n()
        (e() as LottieAnimationView).playAnimation()
    }
}
