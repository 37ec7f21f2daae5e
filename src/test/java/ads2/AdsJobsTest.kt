/*
 * Exercises the ad, remove-ads purchase, consent, policy and crash-handler code under Robolectric,
 * draining the paused main looper with idle. The open-ad tests plant a hand-built InterstitialAd
 * in AppOpenAdManager2 through filledOpenAd. They then call OpenAdManager.showOpenAd through
 * showOpenAd with a config set directly, and read back the boolean its callback gave. The planted
 * ad, lastShownTime and configLoaded live in singletons that outlast a test, so the @After method
 * resets them. The settings tests host SettingFragment in a bare AppCompatActivity and click its
 * rows by id.
 */
package ads2

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.settings3.IapPrefs
import app.support.ActivityUtils
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingFragment
import com.android.framework.ui.MyPolicyActivity
import com.android.framework.widget.RemoveAdDialog
import consent.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.abtest.AbTestDialog
import app.config.PolicyManager
import app.telemetry.AppHelper
import app.util.AbTestPrefs
import ltd.inston.core.service.DownloadService

/** Ads, remove-ads purchase, consent and the policy screen, on the plain stand-ins (no fill, unpaid). */
@RunWith(RobolectricTestRunner::class)
class AdsJobsTest {

    /**
     * Runs every task queued on the main looper, so posted work has finished before a test
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * commitNow attaches the fragment at once and idle runs its queued work, so rows can be
     * clicked as soon as this returns.
     */
    private fun settings(): Pair<AppCompatActivity, SettingFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return host to fragment
    }

    /** A filled open ad, set only here in the test (the stand-in never fills); [onShow] runs after it shows. */
    private fun filledOpenAd(onShow: (FullScreenContentCallback) -> Unit = { it.onAdDismissedFullScreenContent() }): InterstitialAd {
        // The fake ad keeps whatever callback is set on it; the code under test must set one
        // before calling show, or cb!! throws.
        val ad = object : InterstitialAd() {
            var cb: FullScreenContentCallback? = null
            override fun getAdUnitId() = ""
            override fun getResponseInfo(): ResponseInfo? = null
            override fun getFullScreenContentCallback() = cb
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { cb = callback }
            override fun getOnPaidEventListener(): OnPaidEventListener? = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            // show reports the ad as shown, then hands the callback to onShow, which by default
            // dismisses the ad so the show finishes in one call.
            override fun show(activity: Activity) { val c = cb!!; c.onAdShowedFullScreenContent(); onShow(c) }
        }
        // Placing the ad directly makes AppOpenAdManager2 hold a filled ad without any load.
        AppOpenAdManager2.interstitialAd = ad
        return ad
    }

    /**
     * configLoaded is set so that showOpenAd uses the config given here. No idle runs between the
     * call and the return, so only an answer given during the call is seen; otherwise null comes
     * back.
     */
    private fun showOpenAd(activity: Activity, config: OpenAdConfig): Boolean? {
        OpenAdManager.configLoaded = true
        OpenAdManager.config = config
        var shown: Boolean? = null
        OpenAdManager.showOpenAd(activity, "", { shown = it })
        return shown
    }

    /**
     * Clears the planted ad and the last-shown time that the interval rule reads, and marks the
     * config unloaded, so each test starts fresh.
     */
    @After
    fun noOpenAdLeft() {
        AppOpenAdManager2.destroyAd()
        AppOpenAdManager2.lastShownTime = 0
        OpenAdManager.configLoaded = false
    }

    @Test
    fun theRandomRuleSkipsTheOpenAdWhenTheDrawFallsWithinItsLimitAndShowsItOtherwise() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        filledOpenAd()
        // the mode is the hidden random name ("" here): a draw of 0..100 within 0..100 always skips
        assertEquals(false, showOpenAd(activity, OpenAdConfig(randomLimit = 100)))
        assertTrue(AppOpenAdManager2.isReady())
        // A limit of -1 lies below every draw of 0..100, so the ad shows, and once shown it is no
        // longer ready.
        assertEquals(true, showOpenAd(activity, OpenAdConfig(randomLimit = -1)))
        assertFalse(AppOpenAdManager2.isReady())
    }

    @Test
    fun theIntervalRuleShowsTheFirstOpenAdAndSkipsTheNextWithinTheInterval() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val interval = OpenAdConfig(mode = "interval", intervalMillis = 120000)
        filledOpenAd()
        // The first show stores lastShownTime; the second ad, planted right after it, falls within
        // the 120000 ms interval, so it is skipped and stays ready.
        assertEquals(true, showOpenAd(activity, interval))
        assertTrue(AppOpenAdManager2.lastShownTime > 0)
        filledOpenAd()
        assertEquals(false, showOpenAd(activity, interval))
        assertTrue(AppOpenAdManager2.isReady())
    }

    @Test
    fun theTenthClickOfTheDayOnAnAdStopsTheNextAdLoad() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = settings.PrefsStore.getPrefs(app)
        // With 9 clicks stored the limit is not reached; the ad's single click during its show
        // brings the count to 10.
        prefs.edit().putInt("have_click_ad_times", 9).commit()
        assertFalse(AppOpenAdManager2.isClickLimitReached(app))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        filledOpenAd { it.onAdClicked(); it.onAdDismissedFullScreenContent() }
        assertEquals(true, showOpenAd(activity, OpenAdConfig(randomLimit = -1)))
        assertEquals(10, prefs.getInt("have_click_ad_times", 0))
        // At 10 clicks loadAd returns without starting a load, so loading stays false.
        AppOpenAdManager2.loadAd(app, false)
        assertFalse(AppOpenAdManager2.loading)
    }

    @Test
    fun anAnalyticsEventReachesTheStandInWithItsNameCutTo40AndValuesTo100() {
        val params = Bundle().apply { putString("k".repeat(45), "v".repeat(120)) }
        // The name of 50 characters is cut to 40, the key of 45 to 40 and the value of 120 to 100.
        // The check reads the last log line under the "FA" tag, so it depends on that tag and that
        // message format.
        AppHelper.reportAnalyticsEvent(RuntimeEnvironment.getApplication(), "e".repeat(50), params, false)
        val logged = ShadowLog.getLogsForTag("FA").last().msg
        assertEquals("Logging event: ${"e".repeat(40)}, Bundle[{${"k".repeat(40)}=${"v".repeat(100)}}]", logged)
    }

    @Test
    fun theAbTestDialogKeepsOneStrategyOnAndReloadsTheOpenAdConfig() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val abTest = AbTestDialog(activity)
        abTest.dialog.show() // as DebugActivity's debug_abtest row shows it
        idle()
        OpenAdManager.config = OpenAdConfig("x", 1, 1, 1)
        // Turning on position 7 and then position 8 leaves only 8 enabled. Both flags are written
        // to AbTestPrefs, 7 off and 8 on.
        shadowOf(abTest.listView).performItemClick(7) // normal_full_ad_strategy_a_
        shadowOf(abTest.listView).performItemClick(8) // normal_full_ad_strategy_b_
        assertEquals(listOf(8), abTest.items.indices.filter { abTest.items[it].enabled })
        assertFalse(AbTestPrefs.getFlag(activity, abTest.items[7].key, true))
        assertTrue(AbTestPrefs.getFlag(activity, abTest.items[8].key, false))
        // The config set before the clicks differs from the default, so finding OpenAdConfig()
        // here shows that a click replaced it.
        assertEquals(OpenAdConfig(), OpenAdManager.config)
    }

    @Test
    fun aPolicyUpdateKeepsTheConsentFlagAndStartsTheConfigDownload() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared first, so that nextStartedService can only be the one that the policy update
        // starts.
        app.clearStartedServices()
        PolicyManager.handlePolicyUpdate(activity, PolicyManager.PolicyConfig().apply { enabled = true; text = "" })
        assertTrue(PolicyManager.consentRequired)
        assertEquals(DownloadService::class.java.name, app.nextStartedService.component!!.className)
    }

    @Test
    fun anOpenAdWithoutAFillCallsBackFalseAndTheScreenGoesOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var shown: Boolean? = null
        // No ad is planted, so there is nothing to show; idle lets any posted answer arrive before
        // it is checked.
        OpenAdManager.showOpenAd(activity, "", { shown = it })
        idle()
        assertEquals(false, shown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theRemoveAdsPurchaseWithBillingUnpaidLeavesAdsOn() {
        val (host, fragment) = settings()
        // The remove-ad row opens RemoveAdDialog. Its continue button closes the dialog once idle
        // runs, but no purchase completes, so neither IapPrefs nor ActivityUtils reports the app
        // as ad-free.
        fragment.onItemClick(R.id.me_remove_ad)
        val dialog = ShadowDialog.getLatestDialog() as RemoveAdDialog
        dialog.binding.continueButton.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(IapPrefs.hasPurchaseAd)
        assertFalse(ActivityUtils.isAdFree(host))
    }

    @Test
    fun consentRunsOnTheStandInAndTheScreenGoesOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Consent is started with both the application context and the activity; after idle the
        // activity must still be open.
        ConsentManager.getInstance().initConsent(activity.applicationContext, activity)
        idle()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun thePrivacyRowOpensThePolicyScreen() {
        val (host, fragment) = settings()
        fragment.onItemClick(R.id.me_privacy)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(MyPolicyActivity::class.java.name, next.component!!.className)
        // The captured intent is used to build the policy screen, which must not finish itself
        // during setup.
        val policy = Robolectric.buildActivity(MyPolicyActivity::class.java, next).setup().get()
        assertFalse(policy.isFinishing)
    }

    @Test
    fun theCrashFilterPassesOnlyExceptionsOutsideItsFilterToThePreviousHandler() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = ArrayList<Throwable>()
        // A recording handler is put in place first, so it becomes the previous handler that the
        // crash handler hands on to. The finally block puts the original back, so later tests are
        // unaffected.
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
            app.crash.CrashHandlerInstaller.install(RuntimeEnvironment.getApplication())
            val outside = IllegalStateException()
            // An IllegalStateException falls outside the filter, so it must reach the recording
            // handler exactly once.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), outside)
            assertEquals(listOf<Throwable>(outside), passedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
