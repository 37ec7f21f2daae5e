/*
 * Drives AlarmActivity under Robolectric and reads reminder records back through AlarmRepository.
 * A reminder is added from the floating add buttons, and a saved one is edited or deleted in the
 * AlarmPickerDialog that its list row opens. ReminderManager.findPendingAlarms is checked against
 * a fixed morning. Each screen test builds the activity, idles the main looper so queued list
 * updates run, acts on views, then checks both the stored records and the list's item count or
 * empty-text visibility.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.os.Looper
import android.view.View
import app.settings3.AlarmRepository
import com.android.framework.widget.AlarmPickerDialog
import model.Alarm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The reminders list and its alarm editor, and the scheduling rule. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {

    /**
     * Runs every task already due on the main looper without moving its clock. The saved records
     * and the list refresh are checked only after this has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A saved reminder of [type] at 7:00, opened from the list in its editor. */
    private fun openSavedAlarm(type: Int): Pair<AlarmActivity, AlarmPickerDialog> {
        // The record is stored before the activity is built, so once the activity is idled its
        // list shows this reminder at position 0.
        AlarmRepository.recordAlarm(Alarm().apply { this.type = type; hour = 7; minute = 0; weekFlags = 127; createdAt = 1 })
        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        idle()
        val list = activity.binding.recyclerView
        // A RecyclerView under Robolectric has no size until it is measured and laid out by hand.
        // Without this, findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(bloodpressure.bloodpressureapppro.bloodpressureapp.R.id.view_click_region).performClick()
        // The latest dialog is taken to be the editor the click opened. The cast fails if some
        // other dialog was shown last.
        return activity to ShadowDialog.getLatestDialog() as AlarmPickerDialog
    }

    @Test
    fun addingABloodPressureReminderFromTheListSavesItAndShowsIt() {
        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        idle()
        // The empty text is expected while no reminder is stored.
        assertEquals(View.VISIBLE, activity.binding.tvEmpty.visibility)
        // The add button opens the type buttons, and the blood pressure one opens the picker for a
        // new alarm.
        activity.binding.fabLayout.fabAdd.performClick()
        activity.binding.fabLayout.fabBloodPressure.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlarmPickerDialog
        dialog.binding.timePicker.currentHour = 8
        dialog.binding.timePicker.currentMinute = 30
        dialog.binding.endText.performClick()
        idle()
        val saved = AlarmRepository.loadAlarms(false)
        // One record is expected: type 0, the type this button gives, at 8:30.
        assertEquals(listOf(Triple(0, 8, 30)), saved.map { Triple(it.type, it.hour, it.minute) })
        assertEquals(1, activity.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.tvEmpty.visibility)
    }

    @Test
    fun editingASavedReminderKeepsOneRecordWithTheNewTime() {
        // The type 1 reminder at 7:00 is moved to 21:00 and keeps minute 0. A single record (1,
        // 21, 0) shows that the edit replaced the old record instead of adding a second one.
        val dialog = openSavedAlarm(1).second
        dialog.binding.timePicker.currentHour = 21
        dialog.binding.endText.performClick()
        idle()
        assertEquals(listOf(Triple(1, 21, 0)), AlarmRepository.loadAlarms(false).map { Triple(it.type, it.hour, it.minute) })
    }

    @Test
    fun deletingASavedReminderFromItsEditorTakesItOffTheList() {
        val (activity, dialog) = openSavedAlarm(2)
        // The divider view starts the delete, which asks in a second dialog. btn_pos in that
        // latest dialog confirms it.
        dialog.binding.divider.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(bloodpressure.bloodpressureapppro.bloodpressureapp.R.id.btn_pos).performClick()
        idle()
        assertEquals(0, AlarmRepository.loadAlarms(false).size)
        assertEquals(View.VISIBLE, activity.binding.tvEmpty.visibility)
    }

    @Test
    fun pendingAlarmsAreTheEarliestOnesStillDueThatDay() {
        // Calendar months count from 0. This set call leaves the current milliseconds in place, an
        // offset under a second that cannot move 6:00 past 9:00.
        val morning = Calendar.getInstance().apply { set(2030, 0, 7, 6, 0, 0) }.timeInMillis // a Monday
        // Types 0 and 2 are due at 9:00 and type 1 at 12:00. From 6:00 the earliest due time is
        // 9:00, so only the two 9:00 records should come back.
        AlarmRepository.recordAlarm(Alarm().apply { type = 0; hour = 9; minute = 0; weekFlags = 127; createdAt = 1 })
        AlarmRepository.recordAlarm(Alarm().apply { type = 2; hour = 9; minute = 0; weekFlags = 127; createdAt = 2 })
        AlarmRepository.recordAlarm(Alarm().apply { type = 1; hour = 12; minute = 0; weekFlags = 127; createdAt = 3 })
        val due = ReminderManager.findPendingAlarms(RuntimeEnvironment.getApplication(), morning)
        // A set is compared because the order of the returned alarms is not asserted.
        assertEquals(setOf(0, 2), due.map { it.type }.toSet())
        assertTrue(due.all { it.hour == 9 })
    }
}
