/*
 * Permission callback for the home screen that starts the scan screen whatever flags it receives.
 */
package com.android.module.qr.ui

import kotlin.jvm.internal.Lambda

internal class QrHomeActivityLambda(private val activity: QrHomeActivity) : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    override operator fun invoke(allGranted: Boolean, someGranted: Boolean) {
        QrScanActivity.Launcher.start(activity)
    }
}
