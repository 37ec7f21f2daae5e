/*
 * Robolectric tests cover the step screen, the counting service, the boot and alarm receivers and
 * the wake lock manager. The screen tests call the lambdas that the Compose content would attach
 * to its buttons, then answer the permission or dialog as a user would, and check GlobalPrefs, the
 * goal and the started service. The receiver test clears the service queue first so each check
 * sees only the start it caused.
 */
package com.android.module.pedometer.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.pedometer.PedometerController
import app.pedometer.ReminderScheduler
import app.service.counter.WakeLockManager
import app.settings3.GlobalPrefs
import com.google.android.pedometer.receiver.PedometerReceiver
import com.google.android.pedometer.service.CounterService
import dialogs.NumberInputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager

/** The step screen, the counting service and its receivers. */
@RunWith(RobolectricTestRunner::class)
class StepJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This idle() runs everything already queued on the main looper without moving its clock
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun unlockingStepsWithThePermissionGrantedStartsCounting() {
        val activity = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        idle()
        // the unlock button's tap (its listener is set by the compiled Compose content)
        HideGoalLambda(activity).invoke(activity.binding.btnUnlock)
        // the user grants the activity-recognition request
        activity.onRequestPermissionsResult(1001, arrayOf(""), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // A granted result for request 1001 must do three things: store the unlock, show the
        // Compose content and start CounterService.
        assertTrue(GlobalPrefs.hasStepUnlock)
        assertEquals(View.VISIBLE, activity.binding.composeView.visibility)
        assertEquals(CounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aDailyGoalInRangeIsStoredAndOneBelowIsRefused() {
        // Steps are marked as unlocked before setup, the state the unlock test leaves behind.
        GlobalPrefs.hasStepUnlock = true
        val activity = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        idle()
        // the edit-goal button's tap (its listener is set by the compiled Compose content)
        StepInputDialogLauncher(activity).invoke(activity.binding.ivMore)
        val dialog = ShadowDialog.getLatestDialog() as NumberInputDialog
        // The OK button is the second child of the edit text's parent.
        val ok = (dialog.editText.parent as android.view.ViewGroup).getChildAt(1)
        dialog.editText.setText("100")
        ok.performClick()
        // Entering 100 is refused: the field is rewritten to 500 and the stored goal stays at
        // 6000.
        assertEquals("500", dialog.editText.text.toString())
        assertEquals(6000, PedometerController.getGoal(activity))
        dialog.editText.setText("8000")
        ok.performClick()
        idle()
        // Entering 8000 is accepted and stored, and a config broadcast is sent as well.
        assertEquals(8000, PedometerController.getGoal(activity))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.google.android.pedometer.BROADCAST_EXTRA_CONFIG" })
    }

    @Test
    fun bootRestartsTheCounterAndTheKeepAliveAlarmIsRearmedHalfAnHourLater() {
        PedometerController.startCounterService(app)
        // The earlier start is cleared so the next check sees only the start caused by the boot
        // broadcast.
        shadowOf(app).clearStartedServices()
        PedometerReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(CounterService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        val alarm = ReminderScheduler.createAlarmIntent(11, app)
        // before is taken just ahead of the receive, so the gap to the trigger time is the delay
        // the receiver set plus a little run time.
        val before = System.currentTimeMillis()
        PedometerReceiver().onReceive(app, alarm)
        val next = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm
        // 1,800,000 ms is 30 minutes, and the extra 1,000 ms allows for time spent inside
        // onReceive.
        assertTrue(next!!.triggerAtTime - before in 1_800_000L..1_801_000L)
    }

    @Test
    fun aSecondScreenOffWakeLockReleasesTheFirst() {
        // A non-interactive screen is the screen-off case that the lock manager handles.
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIsInteractive(false)
        // the counter on the accelerometer (not the low-power step sensor), screen off
        val locks = WakeLockManager()
        locks.acquireWakeLock(app, false, false)
        val first = ShadowPowerManager.getLatestWakeLock()
        // The second acquire releases the first lock and takes a new one, so the first is no
        // longer held while the manager stays enabled.
        locks.acquireWakeLock(app, false, false)
        assertFalse(first.isHeld)
        assertTrue(locks.getEnabled())
    }
}
