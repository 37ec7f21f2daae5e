/*
 * Invoked with a Layer view, it opens a CommonDialog on the fragment's host activity showing the
 * delete message, and passes a ShowDeleteRecordPopAction for the same fragment and record as the
 * dialog's cancel action.
 */
package com.android.module.bloodpressure.ui

import androidx.constraintlayout.helper.widget.Layer
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.CommonDialog
import prefs.BPRecord

class ShowResourceDialogLambda(

    val fragment: BPTrendsFragment,

    val item: BPRecord,

) : Function1<Layer, Unit> {

    override fun invoke(view: Layer) {

        val activity = fragment.hostActivity

        CommonDialog(
            context = activity,
            titleResId = 2131951930,
            messageResId = R.string.delete_message,
            positiveResId = 2131951647,
            onCancelAction = ShowDeleteRecordPopAction(
                fragment = fragment,
                item = item
            )
        ).show()

    }

}
