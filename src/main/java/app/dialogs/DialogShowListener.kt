/*
 * Reacts to a dialog being shown. For a new record (isEdit false) it calls a_2.o with the fragment
 * and two decoded strings; for an edit it does nothing.
 */
package app.dialogs

import android.content.DialogInterface
import androidx.compose.foundation.gestures.a_2
import androidx.fragment.app.o_2
import app.telemetry.AppHelper

class DialogShowListener(val isEdit: Boolean, val fragment: o_2, val type: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Both branches run the same call, so type does not change what happens.
        when (type) {
            0 -> {
                if (!isEdit) {
                    a_2.o(fragment, AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
                }
            }
            else -> {
                if (!isEdit) {
                    a_2.o(fragment, AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
                }
            }
        }
    }
}
