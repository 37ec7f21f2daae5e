/*
 * Stores the radio group's choice in AbTestPrefs under keyPrefix + "_debug". The rbA and rbB
 * buttons map to decoded strings, and any other id stores an empty string.
 */
package app.debug.ab

import android.content.Context
import android.widget.RadioGroup
import androidx.compose.foundation.gestures.w0_2
import app.telemetry.AppHelper
import app.util.AbTestPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class DebugAbListener(
    val keyPrefix: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val prefix = keyPrefix
        val value = when (checkedId) {
            R.id.rbA -> AppHelper.decodeString("", "")
            R.id.rbB -> AppHelper.decodeString("", "")
            else -> ""
        }

        val context: Context = w0_2.r()
        val key = prefix + "_debug"
        // Locks the AbTestPrefs class object, so edits made under the same lock do not interleave.
        synchronized(AbTestPrefs::class.java) {
            AbTestPrefs.getPrefs(context).edit().putString(key, value).apply()
        }
    }
}
