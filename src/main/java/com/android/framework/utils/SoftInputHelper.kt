package com.android.framework.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Tells [onChange] when the soft keyboard over [view]'s window opens (true) or closes (false). */
class SoftInputHelper(private val view: View, private val onChange: (Boolean) -> Unit) : DefaultLifecycleObserver {
    private var shown = false

    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { check() }

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** The keyboard counts as open when it covers more than 15% of the window. */
    fun check() {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val height = view.rootView.height
        val visible = height - frame.bottom > height * 0.15
        if (visible != shown) {
            shown = visible
            onChange(visible)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
