/*
 * Click handler that opens an HrTypeDialog for the activity's current record; it throws if the
 * activity has no record.
 */
package com.android.module.heartrate.ui

import androidx.constraintlayout.helper.widget.Layer
import kotlin.jvm.internal.Lambda

class AddRecordLambda(val activity: AddHrDataActivity) :
    Lambda<Unit>(1),
    Function1<Layer, Unit> {
    override fun invoke(view: Layer) {
        HrTypeDialog(activity, activity.record!!).show()
    }
}
