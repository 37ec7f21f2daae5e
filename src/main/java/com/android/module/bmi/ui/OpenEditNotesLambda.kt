/*
 * Opens EditNotesActivity in the app's package with type extra 3 and waits for a result under
 * request code 101.
 */
package com.android.module.bmi.ui

import android.content.Intent
import androidx.constraintlayout.helper.widget.Layer

class OpenEditNotesLambda(private val activity: AddBmiDataActivity) : (Layer) -> Unit {
    override fun invoke(layer: Layer) {
        val intent = Intent()
        // The target is given as a string, so renaming that class breaks this launch only at run
        // time.
        intent.setClassName(
            activity.packageName,
            "bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditNotesActivity"
        )
        intent.putExtra("type", 3)
        activity.startActivityForResult(intent, 101)
    }
}
