package com.android.module.bp.ui

import androidx.lifecycle.Observer

// Forwards every change to [callback]; [kind] tells which screen registered it
class ObserverDispatcher(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            else -> callback(value)
        }
    }
}
