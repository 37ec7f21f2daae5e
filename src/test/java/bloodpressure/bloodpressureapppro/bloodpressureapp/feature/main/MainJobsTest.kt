/*
 * Robolectric tests drive MainActivity and the screens it opens by clicking tabs, home cards and
 * settings rows, then check which activity started next or which preference changed. Most tests
 * start from main(), which sets the later-start state and runs the main looper, so the guide is
 * skipped. The preference stores are app-wide, so the @After step resets the first-run state, the
 * units and the rating count after each test. Started activities are read from the shadow's queue
 * one at a time, in the order the clicks produced them.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home.HomeFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.LanguageSetActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import prefs.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /** The stores are app-wide objects that outlive a test: leave the first-run state for the next one. */
    @org.junit.After
    fun firstRunAgain() {
        bloodpressure.bloodpressureapppro.bloodpressureapp.resetFirstRun()
        // These are the values that unitsAreKept moves away from (its picks store 0, 3 and 1).
        // They are put back so the next test reads the same units.
        GlobalPrefs.weightUnit = 1; GlobalPrefs.heightUnit = 0; GlobalPrefs.bsUnit = 0
        // Both back-press tests depend on rateCount: at 0 the first back press on home asks for a
        // rating, so the count is reset after each test.
        GlobalPrefs.rateCount = 0
    }

    /**
     * Runs the main looper's tasks posted up to 2 s of virtual time ahead, so delayed posts from
     * the screens run before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A later start: the guide is done, so the app opens MainActivity (as GuideJobsTest follows from the splash). */
    private fun main(intent: Intent? = null): ActivityController<MainActivity> {
        GlobalPrefs.firstOpenAppTime = 1L
        AppPreferences.guideDone = true
        bloodpressure.bloodpressureapppro.bloodpressureapp.allInsightsNotified()
        // setup() takes the activity through create, start, resume and visible. A null intent
        // gives the default launch intent, and a given one reaches the activity as its starting
        // intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller
    }

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so successive
     * calls walk through the starts in order. Null means nothing more was started.
     */
    private fun nextStarted(activity: MainActivity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun tabsSwitchAndBackReturnsHome() {
        val activity = main().get()
        val fragments = activity.supportFragmentManager.fragments
        val home = fragments.first { it is HomeFragment }
        val settings = fragments.first { it is SettingFragment }
        assertTrue(home.isVisible)
        // The fragments were looked up once above and stay the same instances: switching tabs only
        // changes their visibility, which is what the asserts check.
        activity.binding.bottomBar.getChildAt(MainActivity.settingTabIndex).performClick()
        idle()
        assertTrue(settings.isVisible)
        assertFalse(home.isVisible)
        // Back on a non-home tab returns to home instead of leaving, so the activity stays open
        // and currentTab goes back to homeTabIndex.
        activity.onBackPressed()
        idle()
        assertTrue(home.isVisible)
        assertEquals(MainActivity.homeTabIndex, activity.currentTab)
    }

    @Test
    fun notificationIntentOpensItsModule() {
        val controller = main()
        // newIntent delivers the intent to the activity that is already running, as a tapped
        // notification would, instead of building a new one.
        controller.newIntent(Intent().putExtra("", 1)) // notification id 1: heart rate
        idle()
        assertEquals("com.android.module.heartrate.ui.HrNavActivity", nextStarted(controller.get()))
    }

    @Test
    fun homeCardsOpenTheirModules() {
        val activity = main().get()
        // The camera permission is granted up front so that no card in the map stops at a camera
        // request instead of starting its module.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val cards = mapOf(
            R.id.menu_heart_rate to "com.android.module.heartrate.ui.HrNavActivity",
            R.id.menu_blood_sugar to "com.android.module.bs.ui.BSNavActivity",
            R.id.menu_bmi to "com.android.module.bmi.ui.BmiNavActivity",
            R.id.menu_step to "com.android.module.pedometer.ui.StepActivity",
            R.id.menu_challenge to "com.android.module.challenge.ui.ChallengeHomeActivity",
            R.id.menu_cholesterol to "android.module.cholesterol.ui.CholesterolNavActivity",
            R.id.menu_food_scanner to "com.android.module.qr.ui.QrHomeActivity",
        )
        val menus = activity.findViewById<View>(R.id.bottom_layout)
        for ((id, module) in cards) {
            // Each click must start exactly one activity. nextStarted pops one start per check, so
            // a card that started two would shift every later comparison.
            menus.findViewById<View>(id).performClick()
            idle()
            // The module name doubles as the failure message, so a failure names the card whose
            // start was wrong.
            assertEquals(module, module, nextStarted(activity))
        }
        // blood pressure asks for the notification permission first (Android 13+), then opens its module
        menus.findViewById<View>(R.id.menu_blood_pressure).performClick()
        idle()
        // This click only requests the permission; the module starts once the result is delivered
        // below.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals("com.android.module.bloodpressure.ui.BPNavActivity", nextStarted(activity))
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val activity = main().get()
        activity.binding.bottomBar.getChildAt(MainActivity.settingTabIndex).performClick()
        idle()
        // The settings tab is shown first because me_language and me_share are found through the
        // activity's view tree and belong to the settings fragment.
        activity.findViewById<View>(R.id.me_language).performClick()
        idle()
        assertEquals(LanguageSetActivity::class.java.name, nextStarted(activity))
        activity.findViewById<View>(R.id.me_share).performClick()
        idle()
        // The share intent is started as it is, so its action and type are read straight off the
        // started intent.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
    }

    @Test
    fun languageSettingKeepsTheChoiceAndRestartsTheApp() {
        val home = main().get()
        // The language screen is built while MainActivity stays open, so the test can see the
        // restart close that screen too.
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        idle()
        val list = activity.binding.recyclerList
        assertEquals(locale.AppLocale.languageList.size, list.adapter!!.itemCount)
        // Measuring and laying out the list creates its rows. Without this,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // the choice ends the process (exitProcess) to restart from the splash: stop that exit here
        class Exit : SecurityException()
        @Suppress("DEPRECATION")
        val previous = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Throwing from checkExit turns the process exit into an exception that the try block
            // catches.
            override fun checkExit(status: Int) = throw Exit()
            // An empty checkPermission lets every other check pass, including the one made when
            // the previous manager is set back.
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            // Position 2 is the row whose effects are checked below: the value read back is 2 and
            // the locale language becomes "es".
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        } catch (e: Exit) {
        } finally {
            // The finally block restores the previous manager whether the click exited, threw
            // something else or returned.
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
        }
        assertEquals(2, androidx.activity.q_2.K(activity))
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertTrue(home.isFinishing) // every open screen is closed for the restart
        // the next start keeps the choice
        (RuntimeEnvironment.getApplication() as bloodpressure.bloodpressureapppro.bloodpressureapp.App).initAppComponents()
        assertEquals(2, androidx.activity.q_2.K(activity))
        // The SplashActivity start is read from the language screen's shadow, the activity whose
        // click caused the restart.
        assertEquals(
            bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.SplashActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun profileKeepsAgeAndGender() {
        // ProfileActivity is built directly, without main(), because only the stores it writes are
        // checked.
        val activity = Robolectric.buildActivity(com.android.framework.ui.ProfileActivity::class.java).setup().get()
        // The age is read before the drag so the check is relative: whatever the stored age, the
        // drag must add three.
        val age = GlobalPrefs.userAge
        val picker = activity.findViewById<com.cytevex.widget.picker.NumberPickerView>(R.id.picker_age)
        picker.layout(0, 0, 300, 300) // three rows of 100 px: dragging up 300 px picks three years more
        fun touch(action: Int, y: Float) = picker.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 400f); touch(android.view.MotionEvent.ACTION_MOVE, 100f); touch(android.view.MotionEvent.ACTION_UP, 100f)
        val genders = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_gender)
        genders.measure(0, 0); genders.layout(0, 0, 1080, 1000)
        // Clicking gender row 1 stores 2, the value loadGender reads back at the end.
        genders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(500) // the store writes on its own dispatcher
        assertEquals(age + 3, GlobalPrefs.userAge)
        assertEquals(2, app.support.AppUtils.loadGender())
    }

    @Test
    fun unitsAreKept() {
        // UnitActivity is built on its own, and its rows write to GlobalPrefs as soon as they are
        // clicked.
        val activity = Robolectric.buildActivity(com.android.framework.ui.UnitActivity::class.java).setup().get()
        fun pickFirst(row: Int) = activity.findViewById<View>(row).findViewById<View>(R.id.first_layout).performClick()
        pickFirst(R.id.weight_check_layout)
        pickFirst(R.id.height_check_layout)
        pickFirst(R.id.bs_check_layout)
        // Each row's first choice stores its own code (weight 0, height 3, blood sugar 1), so a
        // stored code is not simply the choice's position.
        assertEquals(0, GlobalPrefs.weightUnit)
        assertEquals(3, GlobalPrefs.heightUnit)
        assertEquals(1, GlobalPrefs.bsUnit)
        // the first choice of each row names the unit stored
        fun firstText(row: Int) = activity.findViewById<View>(row).findViewById<android.widget.TextView>(R.id.first_text).text.toString()
        assertEquals(listOf("lb", "ft/in", "mmol/L"), listOf(R.id.weight_check_layout, R.id.height_check_layout, R.id.bs_check_layout).map(::firstText))
    }

    @Test
    fun firstBackOnHomeAsksForARatingThenLeaves() {
        val activity = main().get()
        // With rateCount at 0, the first back press on home raises it to 1 and shows the rating
        // prompt instead of finishing.
        activity.onBackPressed()
        idle()
        assertEquals(1, GlobalPrefs.rateCount)
        assertFalse(activity.isFinishing)
        // With rateCount now at 1, the second press leaves. No idle runs first, so the finish
        // happens inside onBackPressed.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnHomeWithTheExitAdOnButNoAdReadyLeaves() {
        GlobalPrefs.rateCount = 1 // the rating was asked already
        val context = RuntimeEnvironment.getApplication()
        // These three AbTestPrefs flags turn the exit ad on. No ad loads in the test, so back must
        // still finish the activity.
        listOf("ab_test_debug", "open_exit_app_full_addebug", "open_normal_full_addebug")
            .forEach { app.util.AbTestPrefs.setFlag(context, it, true) }
        val activity = main().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
