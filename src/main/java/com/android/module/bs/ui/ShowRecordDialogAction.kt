/*
 * Opens BsAddDialog for an existing record from the host activity, passing true as the third
 * argument; the host must be a FragmentActivity or the cast throws.
 */
package com.android.module.bs.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.bs.dialog.BsAddDialog
import app.prefs2.SyncRecord

class ShowRecordDialogAction(private val fragment: BSTrendsFragment, private val record: SyncRecord) : (ConstraintLayout) -> Unit {

    override fun invoke(layout: ConstraintLayout) {
        val dialog = BsAddDialog.dialog
        val recordDialog = BsAddDialog.createDialog(fragment.hostActivity as FragmentActivity, record, true)
        // createDialog may return null, and in that case nothing is shown.
        recordDialog?.show()
    }

}
