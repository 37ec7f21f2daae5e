/*
 * Gathers the notification-permission steps for an activity: checking whether notifications are
 * on, showing NotificationPermissionDialog, and turning a permission launcher's result into a
 * granted and rationale pair. A caller registers the launcher with registerPermissionLauncher,
 * then passes it to requestNotificationPermission. From there, PermissionRequestCallback may
 * launch it once the dialog is confirmed. openNotificationSettings opens a settings screen for
 * this package instead.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.contract.RequestPermissionContract
import logging.Logger2
import app.notification.NotificationStatusChecker
import app.notification.PermissionUtils
import app.telemetry.AppHelper

object NotificationPermissionHelper {

    /**
     * Each step that can fail is logged and ends the method without throwing to the caller:
     * building the intent, building the URI and starting the activity.
     */
    fun openNotificationSettings(activity: AppCompatActivity) {
        AppHelper.decodeString("", "")
        val intent = try {
            Intent(AppHelper.decodeString("", ""))
        } catch (e: Throwable) {
            Logger2.logError(e)
            return
        }

        // The URI takes the string from AppHelper.decodeString as its scheme, this app's package
        // name as its scheme-specific part, and no fragment.
        val uri =
            runCatching {
                Uri.fromParts(AppHelper.decodeString("", ""), activity.packageName, null)
            }.getOrElse { throwable ->
                Logger2.logError(throwable)
                return
            }

        intent.data = uri
        // NO_HISTORY keeps the opened screen out of the history stack once the user leaves it, and
        // NEW_TASK starts it in its own task.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        runCatching {
            activity.startActivity(intent)
        }.onFailure { throwable ->
            Logger2.logError(throwable)
        }
    }

    /**
     * Any exception from the check counts as enabled, so a status that cannot be read returns
     * true.
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return try {
            val checker = NotificationStatusChecker(context)
            AppHelper.decodeString("", "")
            checker.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    fun registerPermissionLauncher(
        activity: AppCompatActivity,
        onResult: ((granted: Boolean, shouldShowRationale: Boolean) -> Unit)?
    ): ActivityResultLauncher<String> {
        // registerForActivityResult must run before the activity reaches STARTED, so this belongs
        // in onCreate or in field initialisation.
        return activity.registerForActivityResult(RequestPermissionContract(), PermissionResultCallback(activity, onResult))
    }

    fun requestNotificationPermission(
        permissionLauncher: ActivityResultLauncher<String>?,
        activity: AppCompatActivity,
        callback: (Boolean) -> Unit
    ) {
        // The dialog's confirm or cancel choice goes to PermissionRequestCallback, which forwards
        // it to callback.
        val dialog = NotificationPermissionDialog(activity)
        val listener = PermissionRequestCallback(permissionLauncher, activity, callback)
        AppHelper.decodeString("", "")
        dialog.listener = listener
        dialog.show()
    }

    class PermissionResultCallback(
        val activity: AppCompatActivity,
        val onResult: ((granted: Boolean, shouldShowRationale: Boolean) -> Unit)?
    ) : ActivityResultCallback<Boolean> {

        /**
         * The contract's result is not used; the outcome is re-read from
         * NotificationStatusChecker, and a failing check counts as enabled. Example: if
         * notifications are disabled and isPermissionPermanentlyDenied returns true, onResult gets
         * (false, false); if disabled and not permanently denied, it gets (false, true).
         */
        override fun onActivityResult(result: Boolean) {
            val isNotificationEnabled = try {
                val checker = NotificationStatusChecker(activity)
                AppHelper.decodeString("", "")
                checker.areNotificationsEnabled()
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
            if (isNotificationEnabled) {
                onResult?.invoke(true, false)
            } else {
                val shouldShowRationale =
                    PermissionUtils.isPermissionPermanentlyDenied(activity, AppHelper.decodeString("", ""))
                if (shouldShowRationale) {
                    onResult?.invoke(false, false)
                } else {
                    onResult?.invoke(false, true)
                }
            }
        }
    }
}
