package bloodpressure.bloodpressureapppro.bloodpressureapp

import android.content.Intent
import android.os.Looper
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideLanguageActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesFromSplashToLanguageGuide() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // without the native decoder the splash stops at its error dialog: the check stays in force
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        // behind the check: the splash's own hook moves on, to the language guide on a first run
        splash.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(GuideLanguageActivity::class.java.name, next.component?.className)
        val guide = Robolectric.buildActivity(GuideLanguageActivity::class.java, next).setup().get()
        assertTrue(guide.window.decorView.isShown)
    }
}
