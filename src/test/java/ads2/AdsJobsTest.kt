package ads2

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 15: ads, remove-ads purchase, consent and the policy screen, on the plain stand-ins (no fill, unpaid). */
@RunWith(RobolectricTestRunner::class)
class AdsJobsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun settings(): Pair<AppCompatActivity, SettingFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return host to fragment
    }

    @Test
    fun anOpenAdWithoutAFillCallsBackFalseAndTheScreenGoesOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var shown: Boolean? = null
        OpenAdManager.showOpenAd(activity, "", { shown = it })
        idle()
        assertEquals(false, shown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theRemoveAdsPurchaseWithBillingUnpaidLeavesAdsOn() {
        val (host, fragment) = settings()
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
        val policy = Robolectric.buildActivity(MyPolicyActivity::class.java, next).setup().get()
        assertFalse(policy.isFinishing)
    }

    @Test
    fun theCrashFilterPassesOnlyExceptionsOutsideItsFilterToThePreviousHandler() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = ArrayList<Throwable>()
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
            app.crash.CrashHandlerInstaller.install(RuntimeEnvironment.getApplication())
            val outside = IllegalStateException()
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), outside)
            assertEquals(listOf<Throwable>(outside), passedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
