/*
 * Sets a RoundViewHelper's background to the color of the SliceInfo held at construction.
 */
package com.android.module.bmi.ui

import com.android.framework.model.SliceInfo
import app.roundview.RoundViewHelper

// 用于 BmiTypeDialog 的指示条颜色
internal class SetIndicatorColorAction(
    private val info: SliceInfo
) : (RoundViewHelper) -> Unit {
    override fun invoke(roundHelper: RoundViewHelper) {
        roundHelper.setBackgroundColor(info.color)
    }
}
