/*
 * Lazy initializer for QrHomeActivity's adapter, which starts with no items.
 */
package com.android.module.qr.ui

import com.android.module.qr.adapter.QrAdapter

internal object AdapterFactory : Function0<QrAdapter> {
    override fun invoke(): QrAdapter = QrAdapter(emptyList())
}
