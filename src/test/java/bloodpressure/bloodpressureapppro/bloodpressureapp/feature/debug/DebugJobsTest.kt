/*
 * Checks DebugActivity's rows against DebugPrefs. Tapping the always-show-guide row flips the
 * stored flag and its switch's selected state, and a second tap restores both. The A/B row starts
 * DebugABActivity, whose checkbox flips DebugPrefs.debugAB. Each test reads the flag first and
 * asserts relative to that value, so it holds whatever an earlier run left stored.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import android.view.View
import android.widget.CompoundButton
import app.settings3.DebugPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.debug.DebugABActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugJobsTest {

    @Test
    fun switchRowsWriteDebugPrefsAndShowTheirState() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val row = activity.findViewById<View>(R.id.debug_always_show_guide)
        val switch = row.findViewById<View>(R.id.switch_btn)
        val was = DebugPrefs.alwaysShowNewUserGuide
        // The click goes to the whole row, not the switch. The assertions expect that click alone
        // to write the pref and set the switch's selected state.
        row.performClick()
        assertEquals(!was, DebugPrefs.alwaysShowNewUserGuide)
        assertEquals(!was, switch.isSelected)
        row.performClick()
        assertEquals(was, DebugPrefs.alwaysShowNewUserGuide)
        assertEquals(was, switch.isSelected)
    }

    @Test
    fun abRowOpensTheAbScreenWhoseSwitchKeepsTheDebugAbChoice() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<View>(R.id.debug_abtest2).performClick()
        // Robolectric records the started intent without opening the screen, so the A/B activity
        // is built by hand from that intent.
        val intent = shadowOf(debug).nextStartedActivity
        assertEquals(DebugABActivity::class.java.name, intent.component?.className)
        val ab = Robolectric.buildActivity(DebugABActivity::class.java, intent).setup().get()
        val box = ab.findViewById<CompoundButton>(R.id.cb_ab)
        val was = DebugPrefs.debugAB
        box.performClick()
        assertEquals(!was, DebugPrefs.debugAB)
    }
}
