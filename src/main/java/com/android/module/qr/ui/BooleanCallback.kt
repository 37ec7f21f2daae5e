/*
 * Callback for the open ad call that ignores its Boolean argument and does nothing.
 */
package com.android.module.qr.ui

internal class BooleanCallback(private val activity: QrHomeActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) = QrHomeActivity.Companion.run { }
}
