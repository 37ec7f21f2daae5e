/*
 * Records the first dismissal of the guide dialog. On that first onDismiss it sets a stored flag
 * and sends one event with the dialog's context, and later dismissals find the flag set and do
 * nothing.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import prefs.AppPreferences
import app.telemetry.AppHelper

class GuideDialogDismissListener(private val dialog: Dialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        val prefs = AppPreferences
        // The dismissal is logged only once
        if (!prefs.guideLanguageDialogDismissed) {
            prefs.guideLanguageDialogDismissed = true
            val context: Context = dialog.context
            val eventName = AppHelper.decodeString("", "")
            androidx.compose.foundation.gestures.a_2.o(context, eventName, "")
        }
    }
}
