/*
 * Covers the first-run path: the splash handing its insight to main on a later start, the language
 * guide's list and navigation host, the onboarding pages ending in main, the permission guide's
 * battery-settings fallback, and the age-and-gender result dialog. Tests set app-wide flags in
 * GlobalPrefs and AppPreferences, and the @After method puts them back to first-run state. Screens
 * that cannot finish starting here are driven piece by piece: the language adapter on a bare
 * RecyclerView, the nav controller after create only, and the onboarding steps through their
 * action objects on a page counter.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.SnapshotState
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.PermissionGuideManager
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.Insights
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import com.google.pguide.bean.PermissionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideJobsTest {

    /** The stores are app-wide objects that outlive a test: leave the first-run state for the next one. */
    @org.junit.After
    fun firstRunAgain() {
        bloodpressure.bloodpressureapppro.bloodpressureapp.resetFirstRun()
    }

    /**
     * Moves the main looper's clock six seconds ahead and runs whatever falls due, so tasks posted
     * with a delay of up to six seconds run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

    @Test
    fun laterStartPassesTheInsightOnToMain() {
        // A nonzero firstOpenAppTime together with guideDone marks a later start, so the splash is
        // expected to hand on to MainActivity and not to a guide.
        GlobalPrefs.firstOpenAppTime = 1L
        AppPreferences.guideDone = true
        val insight = Insights.values().first()
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("", insight)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        splash.stop() // behind the decoder check, as when the splash ends
        idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The insight given to the splash must reach main's intent unchanged.
        assertEquals(insight, next.getSerializableExtra(""))
    }

    @Test
    fun choosingALanguageAppliesIt() {
        // the guide's page stops at its hidden gradient colours (Color.parseColor of an undecoded string), so its
        // language list is driven here on the guide activity as the page binds it
        val activity = Robolectric.buildActivity(GuideLanguageActivity::class.java).create().get()
        // Records the value that the adapter's selection callback receives.
        var chosen = false
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = GuideLanguageAdapter(activity, false, { chosen = it }, {})
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The assertions expect row 1 to be the Portuguese entry, and its click to set the
        // activity's locale at once and pass true to the callback.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item_root).performClick()
        assertEquals("pt", activity.resources.configuration.locales[0].language)
        assertEquals(1, androidx.activity.q_2.K(activity))
        assertTrue(chosen)
    }

    @Test
    fun languageGuideHostsItsTwoPages() {
        // behind the page's hidden colours: the host as the activity creates it, and the page's own navigation
        val activity = Robolectric.buildActivity(GuideLanguageActivity::class.java).create().get()
        // create() alone has inflated the layout, so the NavHostFragment is already in the
        // fragment manager with its graph set to the init fragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_guide_language) as NavHostFragment
        val nav = host.navController
        assertEquals(R.id.guideLanguageInitFragment, nav.currentDestination!!.id)
        nav.navigate(R.id.guideLanguageSecFragment) // as GuideLanguageInitFragment.proceedToNext
        // The cast to FragmentNavigator.Destination gives the class name of the fragment that this
        // destination shows.
        val second = nav.currentDestination as FragmentNavigator.Destination
        assertEquals(bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.fragment.GuideLanguageSecFragment::class.java.name, second.className)
    }

    @Test
    fun onboardingPagesEndInMainAndLaterStartsSkipThem() {
        GlobalPrefs.firstOpenAppTime = 1L // set by the first splash
        AppPreferences.guideDone = false
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // A page counter starting at 0 is shared by the step actions, as the guide's pages would
        // share it.
        val page = SnapshotState(0)
        StepAdvanceAction(guide, page).invoke()
        StepAdvanceAction(guide, page).invoke()
        // The counter goes 0, 1, 2 and then back to 1, which the next line checks. The two
        // advances that follow are expected to finish the guide, start MainActivity and store
        // guideDone.
        CounterDecrementAction(page).invoke()
        assertEquals(1, page.value)
        StepAdvanceAction(guide, page).invoke()
        StepAdvanceAction(guide, page).invoke()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(AppPreferences.guideDone)
        // a later start skips the guide
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.stop()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionGuideFallsBackToTheDefaultSettingsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // By default Robolectric resolves no activity for this intent. Registering a settings
        // activity whose filter matches it (default category, package scheme) lets the guide's
        // fallback intent resolve.
        val battery = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        val settings = ComponentName("com.android.settings", "com.android.settings.BatteryOptimization")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter(battery.action).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package")
        })
        val manager = PermissionGuideManager.getInstance()
        // An empty response carries nothing for a specific maker, so the manager is expected to
        // fall back to the default protect intent, the battery optimization request.
        manager.applyResponse(PermissionResponse()) // an unknown device maker
        assertTrue(manager.hasProtectGuide())
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        manager.launchGuide(activity, manager.protectIntent)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened.action)
        // The intent's data is this app's package URI, so the request names this app.
        assertEquals("package:" + app.packageName, opened.dataString)
    }

    @Test
    fun ageAndGenderResultIsAskedOnce() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        var done = 0
        // done counts the calls to the completion callback given to show.
        com.android.framework.guide.GuideResultDialog.Launcher.show(activity) { done++ }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val next = dialog.findViewById<android.widget.TextView>(R.id.tv_next)
        next.performClick() // age page
        idle()
        // After the age page, the same button is relabelled with got_it for the gender page.
        assertEquals(activity.getString(R.string.got_it), next.text.toString())
        Thread.sleep(350) // the button takes one click in 300 ms of wall time
        next.performClick() // gender page
        idle()
        // The second click closes the dialog, calls the callback once and stores
        // hasSetAgeAndWeight.
        assertTrue(!dialog.isShowing)
        assertEquals(1, done)
        assertTrue(GlobalPrefs.hasSetAgeAndWeight)
        // With hasSetAgeAndWeight stored, show calls the callback at once and opens no new dialog,
        // so the latest dialog is still the first one.
        com.android.framework.guide.GuideResultDialog.Launcher.show(activity) { done++ }
        assertEquals(2, done)
        assertEquals(dialog, org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }
}
