/*
 * Handles a permission result for the scan screen. When allGranted is true, the presenter is
 * enabled if one exists. Otherwise the system page for this app's details is opened so the user
 * can grant access there.
 */
package com.android.module.qr.ui

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda

internal class PermissionResultAction(private val activity: QrScanActivity) : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    override operator fun invoke(allGranted: Boolean, someGranted: Boolean) {
        if (allGranted) {
            activity.run {
                presenter?.setEnabled(true)
            }
        } else {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                // The package-scheme URI built from this app's package name selects which app's
                // details page opens.
                data = Uri.fromParts("package", activity.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            activity.startActivity(intent)
        }
    }
}
