/*
 * Inflates the step content layout without attaching it, adds it to the parent only when asked,
 * then binds its views. StepScreenComposable passes it as the factory for the embedded view.
 */
package com.android.module.pedometer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.StepContentBinding

// StepContentBinding::inflate, as the content factory of the compose AndroidViewBinding
object StepContentBinder : (LayoutInflater, ViewGroup?, Boolean) -> StepContentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StepContentBinding {
        val root = inflater.inflate(R.layout.activity_step_content, parent, false)
        // If attaching is requested with a null parent, the !! throws a NullPointerException.
        if (attachToParent) parent!!.addView(root)
        return StepContentBinding.bind(root)
    }
}
