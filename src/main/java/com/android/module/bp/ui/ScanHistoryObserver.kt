/*
 * Lifecycle observer that passes each value unchanged to its callback; kind does not change the
 * outcome.
 */
package com.android.module.bp.ui

import androidx.lifecycle.Observer

/** Observer that forwards every change to [callback]. */
class ScanHistoryObserver(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
