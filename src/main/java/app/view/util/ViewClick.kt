/*
 * Attach click handlers that cast the clicked view back to its own type; the throttled variants
 * drop clicks that arrive too soon.
 */
package app.view.util

import android.view.View

@Suppress("UNCHECKED_CAST")
fun <T: View> setOnClick(view: T, block: (T) -> Unit) {
    view.setOnClickListener { block(it as T) }
}

/**
 * Every click, even a dropped one, restarts the 600 ms window: with clicks at 0, 500 and 1000 ms,
 * only the first runs.
 */
fun setOnClickWithTrigger(view: View, block: (View) -> Unit) {
    // Tag 1123461123 holds the minimum interval between accepted clicks, in milliseconds
    view.setTag(1123461123, 600L)
    view.setOnClickListener(DebouncedClickListener(view, block))
}

@JvmName("setOnClickWithTriggerExt")
fun <T : View> T.setOnClickWithTrigger(block: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickWithTrigger(this) { block(it as T) }
}

@JvmName("setOnClickExt")
fun <T : View> T.setOnClick(block: (T) -> Unit) {
    setOnClick(this, block)
}
