/*
 * Acts on the user's choice in NotificationPermissionDialog. Cancel reports false. Confirm reports
 * true, then either requests the runtime permission through the launcher or starts a settings
 * intent, depending on the API level and on shouldShowRequestPermissionRationale.
 */
package app.click

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import logging.Logger2
import app.telemetry.AppHelper

class PermissionRequestCallback(
    val permissionLauncher: ActivityResultLauncher<String>?,
    val activity: AppCompatActivity,
    val callback: (Boolean) -> Unit
) : NotificationPermissionDialog.DismissListener {

    override fun onConfirm() {
        // callback gets true before any request or settings screen starts, so it reflects the
        // dialog choice, not whether the permission was granted.
        callback(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the launcher is used only when the system says no rationale is
            // needed, and a null launcher requests nothing. Otherwise a settings intent is
            // started.
            if (!activity.shouldShowRequestPermissionRationale(AppHelper.decodeString("", ""))) {
                permissionLauncher?.launch(AppHelper.decodeString("", ""))
            } else {
                AppHelper.decodeString("", "")
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The action and the extra's key both come from AppHelper.decodeString,
                        // and the extra's value is this app's package name.
                        val intent = Intent().apply {
                            action = AppHelper.decodeString("", "")
                            putExtra(AppHelper.decodeString("", ""), activity.packageName)
                        }
                        activity.startActivity(intent)
                    } else {
                        NotificationPermissionHelper.openNotificationSettings(activity)
                    }
                } catch (e: Throwable) {
                    Logger2.logError(e)
                }
            }
        } else {
            // Below API 33 no runtime request is made: API 26 to 32 start the intent, and older
            // versions fall back to openNotificationSettings.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent().apply {
                        action = AppHelper.decodeString("", "")
                        putExtra(AppHelper.decodeString("", ""), activity.packageName)
                    }
                    activity.startActivity(intent)
                } else {
                    NotificationPermissionHelper.openNotificationSettings(activity)
                }
            } catch (e: Throwable) {
                Logger2.logError(e)
            }
        }
    }

    override fun onCancel() {
        callback(false)
    }
}
