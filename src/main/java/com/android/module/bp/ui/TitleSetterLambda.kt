/*
 * Callback that calls b on the controller and then gives it the tracker tab title.
 */
package com.android.module.bp.ui

import com.android.module.bloodpressure.ui.TrackerFragment
import app.pudding.ChocoController as h_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class TitleSetterLambda(private val fragment: TrackerFragment) : (h_2) -> Unit {
    override fun invoke(controller: h_2) {
        controller.b()
        // getString requires the fragment to be attached to a context.
        controller.setTitle(fragment.getString(R.string.bp_tab_tracker))
    }
}
