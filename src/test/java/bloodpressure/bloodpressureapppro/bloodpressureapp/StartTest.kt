package bloodpressure.bloodpressureapppro.bloodpressureapp

import android.os.Looper
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideLanguageActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesFromSplashToLanguageGuide() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the native decoder is absent here: its check stays in force and shows its dialog
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // behind the check: the splash goes on as when it ends
        splash.stop()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(GuideLanguageActivity::class.java.name, next.component!!.className)
        // the language guide's first page stops at its hidden gradient colours (Color.parseColor of an empty string)
        val guide = Robolectric.buildActivity(GuideLanguageActivity::class.java, next).create()
        val stop = assertThrows(RuntimeException::class.java) { guide.start() }
        assertTrue(stop.stackTrace.any { it.className.endsWith("GradientBackgroundInitializer") })
    }
}
