/*
 * Selects the first of two unit options: it clears the second checkbox, checks the first, and then
 * passes index 0 to the layout's checkListener if one is set.
 */
package com.android.framework.widget

import android.widget.LinearLayout
import app.databinding2.DualCheckBinding

class UnitOptionClickHandler(val binding: DualCheckBinding, val layout: UnitCheckLayout) :
    Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        binding.secondCheckBox.isChecked = false
        binding.firstCheckBox.isChecked = true
        layout.checkListener?.invoke(0)
    }
}
