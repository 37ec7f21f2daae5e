/*
 * Supplies CommonDialog's lazy binding by inflating the common dialog layout with the dialog's
 * inflater.
 */
package com.android.framework.widget

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.CommonDialogBinding

class CommonDialogBindingFactory(private val commonDialog: CommonDialog) : () -> CommonDialogBinding {
    override fun invoke(): CommonDialogBinding {
        // No parent is given, so the view stays detached until onCreate passes its root to
        // setContentView.
        val view = commonDialog.layoutInflater.inflate(R.layout.dialog_common, null, false)
        return CommonDialogBinding.bind(view)
    }
}
