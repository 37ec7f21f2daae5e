package com.android.module.bloodpressure.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialogs.AddRecordDialog
import app.dialogs.PickerValueListener
import binding.DialogBpAddBinding
import android.view.ViewGroup
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private fun idle() {
    repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
}

/** The hub's "record" card; the open-ad stand-in loads no ad, so the app goes on as when it is gone. */
internal fun openAddDialog(): BPNavActivity {
    AddRecordDialog.dismissDialog() // the dialog is app-wide state: none left from another test
    val nav = Robolectric.buildActivity(BPNavActivity::class.java).setup().get()
    idle()
    NavShowConfirmAction(nav).invoke()
    idle()
    if (AddRecordDialog.currentDialog == null) nav.onAdReturned()
    idle()
    return nav
}

@RunWith(RobolectricTestRunner::class)
class BloodPressureJobsTest {

    @Test
    fun addDialogShowsStageOfReading() {
        val nav = openAddDialog()
        val dialog = AddRecordDialog.currentDialog!!
        val b = DialogBpAddBinding.bind(dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0))
        val before = b.stageTitle.text.toString()
        // the user turns the systolic and diastolic pickers
        val picker = b.recordPicker
        picker.binding.secondPicker.value = 165 - picker.primaryMin
        picker.binding.hourPicker.value = 105 - picker.primaryMin
        PickerValueListener(nav, b, b).a(picker.binding.secondPicker, 0, 0)
        assertEquals(165, AddRecordDialog.currentRecord.systolic)
        assertTrue(before != b.stageTitle.text.toString())
        val exactly1000 = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        b.stageView.measure(exactly1000, View.MeasureSpec.UNSPECIFIED)
        assertEquals(1000, b.stageView.measuredWidth) // the stage bar keeps the width it is given, its last stage shows
        b.stageRange.performClick() // the stage's range opens the list of stages
        val stages = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(stages !== dialog && stages.isShowing)
    }

    @Test
    fun addIsRefusedWhenSystolicIsNotAboveDiastolic() {
        val nav = openAddDialog()
        val dialog = AddRecordDialog.currentDialog!!
        AddRecordDialog.currentRecord.systolic = 80
        AddRecordDialog.currentRecord.diastolic = 90
        com.brinevo.pudding.Pudding.registry.clear()
        dialog.findViewById<View>(R.id.add_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = (com.brinevo.pudding.Pudding.registry.values.single() as com.brinevo.pudding.Pudding).choco
        assertTrue(banner.isAttachedToWindow) // the Pudding banner over the dialog
        assertEquals(nav.getString(2131952636), banner.findViewById<TextView>(R.id.text).text.toString())
        idle()
        assertTrue(AddRecordDialog.currentDialog!!.isShowing)
    }
}
