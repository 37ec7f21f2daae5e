/*
 * Robolectric tests cover the settings tab of MainActivity, its advanced screen and the rate-us
 * dialog. settings() sets the later-start state, opens MainActivity and clicks the settings tab,
 * so the tests can then click rows and read the next started activity from the shadow. The @After
 * step resets the first-run state and rateCount, because the rating test leaves the count at -1 in
 * the app-wide store.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.AlarmActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import com.android.framework.ui.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    @After
    fun firstRunAgain() {
        bloodpressure.bloodpressureapppro.bloodpressureapp.resetFirstRun()
        GlobalPrefs.rateCount = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A later start, on the settings tab (as MainJobsTest). */
    private fun settings(): MainActivity {
        GlobalPrefs.firstOpenAppTime = 1L
        AppPreferences.guideDone = true
        bloodpressure.bloodpressureapppro.bloodpressureapp.allInsightsNotified()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The rows live in the settings fragment, so the tab is clicked and the looper idled
        // before any row is looked up.
        activity.binding.bottomBar.getChildAt(MainActivity.settingTabIndex).performClick()
        idle()
        return activity
    }

    @Test
    fun settingsRowsOpenRemindersFeedbackAndAdvanced() {
        val activity = settings()
        val version = bloodpressure.bloodpressureapppro.bloodpressureapp.StartApp.texts(activity.findViewById(R.id.me_version))
        assertEquals(listOf("1.0"), version) // the manifest's versionName
        val rows = mapOf(
            R.id.me_alarm to AlarmActivity::class.java.name,
            R.id.me_feedback to FeedbackActivity::class.java.name,
            R.id.me_advanced_settings to AdvancedSettingsActivity::class.java.name,
        )
        // Each row must start one activity. nextStartedActivity pops it, so the next row's check
        // sees only its own start.
        for ((row, screen) in rows) {
            activity.findViewById<View>(row).performClick()
            idle()
            assertEquals(screen, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun advancedSwitchKeepsHeartRateRecord() {
        val activity = Robolectric.buildActivity(AdvancedSettingsActivity::class.java).setup().get()
        // Reading the value first lets the test run from either state, and the second click puts
        // it back for later tests.
        val was = GlobalPrefs.isHeartRateRecordOpen
        activity.binding.toggle.performClick()
        assertEquals(!was, GlobalPrefs.isHeartRateRecordOpen)
        // The title names the new state: if the record was on, one click turns it off and the
        // title reads txt_off_btn.
        val shown = if (was) R.string.txt_off_btn else R.string.txt_on_btn
        assertEquals(activity.getString(shown), (activity.binding.title as TextView).text.toString())
        activity.binding.toggle.performClick()
        assertEquals(was, GlobalPrefs.isHeartRateRecordOpen)
    }

    @Test
    fun rateUsWithFewStarsAsksForFeedbackAndStopsThePrompts() {
        val activity = settings()
        activity.findViewById<View>(R.id.me_rate_us).performClick()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        (dialog.findViewById<android.view.ViewGroup>(android.R.id.custom).getChildAt(0) as android.widget.RatingBar).rating = 2f
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(-1, GlobalPrefs.rateCount) // rated: the back press on home asks no more
        // With 2 stars, the positive button starts FeedbackActivity.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
