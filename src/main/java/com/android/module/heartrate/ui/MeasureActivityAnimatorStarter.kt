/*
 * Wraps a ValueAnimator as a Runnable whose run starts the animation.
 */
package com.android.module.heartrate.ui

import android.animation.ValueAnimator

class MeasureActivityAnimatorStarter(
    private val animator: ValueAnimator
) : Runnable {
    override fun run() {
        animator.start()
    }
}
