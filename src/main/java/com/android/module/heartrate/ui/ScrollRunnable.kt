/*
 * Deferred scroll step. Kind 0 reveals the add-record panel and scrolls the list, and any other
 * kind hands the target and offset to p5_2.a.
 */
package com.android.module.heartrate.ui

import android.view.View
import androidx.compose.foundation.gestures.a_2
import databinding.AddHrBinding as AddHrDataBinding
import app.telemetry.AppHelper
import com.inmobi.media.p5_2

class ScrollRunnable(val target: Any, val offset: Int, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = target as AddHrDataBinding
                val panel = binding.panel
                panel.visibility = View.VISIBLE
                val rv = binding.recycler
                // Scrolls by the amount the offset falls short of the 95dp threshold.
                // VisibilityToggleLambda only posts offsets below that threshold, so dy is
                // positive there: for example, 285 minus 200 scrolls 85px down.
                val dy = a_2.U(AppHelper.dpToPx(95)) - offset
                rv.smoothScrollBy(0, dy)
            }
            else -> p5_2.a(target as p5_2, offset)
        }
    }
}
