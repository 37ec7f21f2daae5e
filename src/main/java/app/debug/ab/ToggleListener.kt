package app.debug.ab

import android.widget.CompoundButton
import app.settings3.DebugPrefs

/** The debug screen's A/B switch: stores whether the debug A/B values are used. */
class ToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        DebugPrefs.debugAB = isChecked
    }
}
