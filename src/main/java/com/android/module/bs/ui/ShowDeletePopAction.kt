/*
 * Opens a DeletePop on the host activity whose confirm action is a ConfirmDeleteAction for the
 * same fragment and record.
 */
package com.android.module.bs.ui

import com.android.framework.widget.DeletePop
import app.prefs2.SyncRecord

class ShowDeletePopAction(private val fragment: BSTrendsFragment, private val record: SyncRecord) : () -> Unit {

    override fun invoke() {
        val pop = DeletePop(fragment.hostActivity).apply {
            // The action is set inside apply before showPop runs, so it is in place when the pop
            // appears.
            confirmAction = ConfirmDeleteAction(fragment, record)
        }
        pop.showPop()
    }

}
