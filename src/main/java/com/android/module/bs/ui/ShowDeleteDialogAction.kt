/*
 * Shows a delete-text dialog with OK and Cancel buttons over the fragment's host activity. Its
 * onCancelAction is a ShowDeletePopAction for the same record, which leads to DeletePop and then
 * to ConfirmDeleteAction.
 */
package com.android.module.bs.ui

import androidx.constraintlayout.helper.widget.Layer
import com.android.framework.widget.CommonDialog
import com.android.module.bs.R
import app.prefs2.SyncRecord

class ShowDeleteDialogAction(private val fragment: BSTrendsFragment, private val record: SyncRecord) : (androidx.constraintlayout.helper.widget.Layer) -> Unit {

    override fun invoke(layer: Layer) {
        CommonDialog(
                fragment.hostActivity,
                null,
                R.string.com_delete,
                positiveResId = R.string.com_ok,
                negativeResId = R.string.com_cancel,
                onCancelAction = ShowDeletePopAction(fragment, record),
        ).show()
    }

}
