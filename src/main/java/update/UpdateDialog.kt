package update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import app.telemetry.AppHelper
import settings.PrefsStore

/**
 * The dialog offering a newer version: "update" opens [url]; "later" remembers [code] so this version is
 * not offered again. [consent] is the policy's consent flag, passed along by the caller.
 */
object UpdateDialog {
    @JvmStatic
    fun show(activity: Activity, title: String, url: String, message: String, code: Int, consent: Boolean) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                PrefsStore.prefs(activity).edit().putInt(AppHelper.decodeString("", ""), code).apply()
            }
            .show()
    }
}
