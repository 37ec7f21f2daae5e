/*
 * Robolectric tests cover the heart rate measuring screen and the guide's pulse view. The
 * measuring test calls the activity's callbacks in run order (start, a progress update from a
 * hand-built animator, a reading, then the countdown end) and checks the screen's views after each
 * phase. The guide test starts the pulse listener on a bare view and draws the resulting wave.
 */
package com.android.module.heartrate.ui

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import app.guide.animation.MeasureAnimListener
import app.guide.animation.GuideStartAlphaListener
import com.android.module.heartrate.guide.GuideMeasureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeasureJobsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun liftedFingerGoesBackToWaitingWithoutTheStoppedRun() {
        // The camera permission is granted before setup so that setup does not stop at a camera
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MeasureActivity::class.java).setup().get()
        idle()
        val views = activity.binding
        // a finger covers the camera: the run starts, its progress listener takes it to 30 % (6 s of 20 s)
        // and the camera reads 72 bpm
        activity.onIdle()
        // With a linear interpolator, 6000 ms of 20000 ms is a fraction of 0.3, so the animated
        // value is 30 on the 0 to 100 range.
        val run = ValueAnimator.ofInt(0, 100).apply {
            duration = 20_000L
            interpolator = LinearInterpolator()
            currentPlayTime = 6_000L
        }
        MeasureAnimListener(activity, 1).onAnimationUpdate(run)
        activity.onHeartRateResult(72)
        assertEquals(30, views.measureProgress.progress)
        assertEquals(View.VISIBLE, views.guideMeasuringGroup.visibility)
        assertEquals("72", views.heartRateText.text.toString())
        assertTrue(views.guideMeasuringLabelView.text.startsWith("(30"))
        // the finger is lifted: the run stops and the screen waits for a finger again
        activity.onCountdownFinished()
        idle()
        // After the countdown ends, every measuring view is cleared (progress 0 and both texts
        // empty), so nothing from the stopped run stays on screen.
        assertFalse(activity.measuring)
        assertEquals(View.VISIBLE, views.guideHintGroup.visibility)
        assertEquals(View.GONE, views.guideMeasuringGroup.visibility)
        assertEquals(0, views.measureProgress.progress)
        assertEquals("", views.heartRateText.text.toString())
        assertEquals("", views.guideMeasuringLabelView.text.toString())
    }

    @Test
    fun theGuidePulseDrawsItsFlatStartingWave() {
        val guide = GuideMeasureView(RuntimeEnvironment.getApplication(), null)
        // the guide's pulse starts: its wave gets 220 points at zero
        GuideStartAlphaListener(guide).onAnimationStart(ValueAnimator())
        val wave = GuideMeasureView.bindingOf(guide).wave
        assertEquals(220, wave.points.size)
        // Drawing on a 300 x 100 bitmap checks that the 220-point wave draws without throwing.
        wave.draw(Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)))
    }
}
