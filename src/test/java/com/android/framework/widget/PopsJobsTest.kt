/*
 * Robolectric tests cover the shared pops as the blood pressure add dialog and the cholesterol
 * screens show them. The add dialog is app-wide state in AddRecordDialog. The tests open it
 * through openAddDialog, change currentRecord directly and click its buttons, and the @After step
 * dismisses it so none carries over to the next test. The cholesterol test saves a record, finds
 * it in the history list, deletes it through the CommonDialog confirm and then checks the store.
 */
package com.android.framework.widget

import android.module.cholesterol.ui.AddCholesterolActivity
import android.module.cholesterol.ui.CholesterolHistoryFragment
import android.module.cholesterol.ui.CholesterolHomeActivity
import android.module.cholesterol.ui.updateValue
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cholesterol.db.CholesterolRecordStore
import app.dialogs.AddRecordDialog
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The shared pops as modules show them: the success pop after a save, CommonDialog confirms, the delete pop. */
@RunWith(RobolectricTestRunner::class)
class PopsJobsTest {

    /**
     * Three rounds of a real 300 ms sleep followed by 2 s of looper time let work done off the
     * main thread post its results and have them run.
     */
    private fun idle() {
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    @org.junit.After
    fun closeTheAddDialog() = AddRecordDialog.dismissDialog()

    /** The BP hub's "record" card opens the add dialog. */
    private fun openAddDialog(): android.app.Dialog {
        // openAddDialog opens the hub and calls onAdReturned if no dialog came up. Only the dialog
        // is needed here, so the returned activity is dropped.
        com.android.module.bloodpressure.ui.openAddDialog()
        return AddRecordDialog.currentDialog!!
    }

    @Test
    fun aSavedReadingShowsTheSuccessPopWhichClosesTheAddDialog() {
        val dialog = openAddDialog()
        // 120 over 80 keeps systolic above diastolic, so the add is accepted rather than refused.
        AddRecordDialog.currentRecord.systolic = 120 // as the pickers set it
        AddRecordDialog.currentRecord.diastolic = 80
        dialog.findViewById<View>(R.id.add_button).performClick()
        idle()
        assertFalse(dialog.isShowing) // the success pop played, closed and closed the dialog
        assertEquals(null, AddRecordDialog.currentDialog)
    }

    @Test
    fun leavingAChangedReadingAsksFirstAndTheConfirmClosesTheAddDialog() {
        val dialog = openAddDialog()
        // Any change to the reading makes cancel ask for confirmation first instead of closing.
        AddRecordDialog.currentRecord.systolic += 5
        dialog.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(dialog.isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pos).performClick() // CommonDialog: exit
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theDeleteConfirmPlaysTheDeletePopAndRemovesTheRecord() {
        GlobalPrefs.firstOpenAppTime = System.currentTimeMillis() - 60_000 // as the splash sets it on the first start
        val add = Robolectric.buildActivity(AddCholesterolActivity::class.java).setup().get()
        idle()
        // 137 is the ldl value used below to find the history row; the other two values are saved
        // with it.
        add.viewModel.updateValue(Triple(50, 137, 150))
        add.findViewById<View>(R.id.tv_save).performClick()
        idle()
        val home = Robolectric.buildActivity(CholesterolHomeActivity::class.java).setup().get()
        idle()
        val history = home.supportFragmentManager.fragments.filterIsInstance<CholesterolHistoryFragment>().first()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The row is found by its ldl, not by a fixed position. If the record is missing,
        // indexOfFirst gives -1, findViewHolderForAdapterPosition gives null and the !! fails.
        val position = history.adapter.data.indexOfFirst { it.ldl == 137 }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_delete).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pos).performClick() // CommonDialog: delete
        idle()
        assertFalse(history.deletePop!!.isShowing) // the delete pop played and closed
        // The range from 0 to Long.MAX_VALUE covers every stored time, so no record with ldl 137
        // may remain anywhere in the store.
        assertTrue(CholesterolRecordStore.dao().getBetween(0, Long.MAX_VALUE).none { it.ldl == 137 })
    }
}
