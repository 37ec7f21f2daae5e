/*
 * Click handler that opens the notes editor for a result.
 */
package com.android.module.heartrate.ui

import android.content.Intent
import androidx.constraintlayout.helper.widget.Layer
import kotlin.jvm.internal.Lambda

class EditNotesLambda(val activity: AddHrDataActivity) :
    Lambda<Unit>(1),
    Function1<Layer, Unit> {
    override fun invoke(view: Layer) {
        val intent =
            Intent().apply {
                // The target is named by string under the activity's own package, so the class is
                // resolved only at start time.
                setClassName(
                    activity.packageName,
                    "bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditNotesActivity",
                )
                putExtra("type", 0)
            }
        // The activity must check this request code in its result handler to pick up the edited
        // notes.
        activity.startActivityForResult(intent, 0x65)
    }
}
