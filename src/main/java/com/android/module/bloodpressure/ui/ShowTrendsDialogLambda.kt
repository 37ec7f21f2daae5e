/*
 * Invoked with a ConstraintLayout, it asks AddRecordDialog to build a dialog for this record on
 * the fragment's host activity, passing true, and shows it only when a dialog is returned.
 */
package com.android.module.bloodpressure.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.dialogs.AddRecordDialog
import prefs.BPRecord

class ShowTrendsDialogLambda(

    val fragment: BPTrendsFragment,

    val item: BPRecord,

) : Function1<ConstraintLayout, Unit> {

    override fun invoke(view: ConstraintLayout) {
        val dialog = AddRecordDialog.currentDialog
        AddRecordDialog.createDialog(fragment.hostActivity as FragmentActivity, item, true)?.show()
    }

}
