/*
 * Stores the chosen test option in AbTestPrefs under keyPrefix + "_debug", mapping rb1, rb2, rb3
 * and rbN to decoded strings. Unlike DebugAbListener, an unmatched id stores a decoded fallback
 * instead of an empty string.
 */
package app.debug.ab

import android.content.Context
import android.widget.RadioGroup
import androidx.compose.foundation.gestures.w0_2
import app.telemetry.AppHelper
import app.util.AbTestPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class DebugTestListener(
    val keyPrefix: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val prefix = keyPrefix
        val value = when (checkedId) {
            R.id.rb1 -> AppHelper.decodeString("", "")
            R.id.rb2 -> AppHelper.decodeString("", "")
            R.id.rb3 -> AppHelper.decodeString("", "")
            R.id.rbN -> AppHelper.decodeString("", "")
            else -> AppHelper.decodeString("", "")
        }

        val context: Context = w0_2.r()
        val key = prefix + "_debug"
        // Uses the same class-object lock as DebugAbListener, so writes from the two listeners are
        // serialized.
        synchronized(AbTestPrefs::class.java) {
            AbTestPrefs.getPrefs(context).edit().putString(key, value).apply()
        }
    }
}
