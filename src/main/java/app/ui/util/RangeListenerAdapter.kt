package app.ui.util

import com.google.android.material.datepicker.s_2

/**
 * Adapter from a lambda to [s_2].
 */
internal class RangeListenerAdapter(private val callback: (Any?) -> Unit) : s_2<Any?> {
    /**
     * Forwards the selection unchanged, including null, to the callback.
     */
    override fun a(selection: Any?) {
        callback(selection)
    }
}
