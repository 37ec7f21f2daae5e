/*
 * Routes touch events to a handler chosen by kind, and casts the shared KeyEvent.Callback target
 * to the type that handler expects. For kind 0 it schedules delayed work on the StageRangeActivity
 * window on each press and still reports a click.
 */
package com.android.module.bs.ui

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.inmobi.ads.rendering.InMobiAdActivity
import com.inmobi.media.m3_2
import windowutil.TouchDownRunnable as DelayedTouchRunnable

class ClickDispatchListener(private val target: KeyEvent.Callback, private val kind: Int) : View.OnTouchListener {

    // kind selects the handler: 0 stage range screen, 1 InMobi ad activity, otherwise m3_2
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind != 0) {
            // Kind 1 and every other nonzero kind return whatever the delegate returns. The target
            // must be of the matching type or the cast throws.
            return if (kind == 1) InMobiAdActivity.d(target as InMobiAdActivity, view, event) else m3_2.c(target as m3_2, view, event)
        }
        val activity = target as StageRangeActivity
        try {
            val w = activity.window
            if (w != null && event.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN schedules work; it runs 100 ms later on the decor view, holding
                // the window and this event.
                w.decorView.postDelayed(DelayedTouchRunnable(w, event), 100)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        view.performClick()
        // Returning false leaves the event unconsumed, so the view keeps its normal touch handling
        // after the click.
        return false
    }

}
