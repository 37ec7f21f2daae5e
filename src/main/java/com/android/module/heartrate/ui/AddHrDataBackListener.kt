/*
 * Back-button callback for a round layout that passes the click on to the add-record activity's
 * own onBackPressed handling.
 */
package com.android.module.heartrate.ui

import com.android.framework.widget.roundview.DJRoundLinearLayout

/**
 * 返回按钮。对齐 `AddHrDataActivity` 的 onBackPressed 逻辑。
 */
internal class AddHrDataBackListener(
    private val activity: AddHrDataActivity,
) : (DJRoundLinearLayout) -> Unit {

    override fun invoke(view: DJRoundLinearLayout) {
        activity.onBackPressed()
    }
}
