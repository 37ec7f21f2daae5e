/*
 * Waits 300 ms, then reverses the animator unless the activity is finishing.
 */
package com.android.module.heartrate.ui

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

internal suspend fun reverseAfterDelay(activity: MeasureActivity, animator: ValueAnimator) {
    delay(300L)
    if (!activity.isFinishing()) {
        animator.reverse()
    }
}
