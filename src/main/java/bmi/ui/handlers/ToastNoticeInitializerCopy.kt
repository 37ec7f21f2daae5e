/*
 * Behaves the same as ToastNoticeInitializer: it sets the same icon and builds the title from the
 * same format resource and decoded argument.
 */
package bmi.ui.handlers

import app.pudding.ChocoController
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * 提示框初始化回调：设置图标与标题
 */
object ToastNoticeInitializerCopy : (ChocoController) -> Unit {
    /**
     * Returns the object itself, so callers get the single shared instance.
     */
    val instance: ToastNoticeInitializerCopy get() = this

    override fun invoke(controller: ChocoController) {
        val context = controller.context
        controller.setIcon(R.drawable.icon_toast_notice)
        val activityMsg = context.getString(
            R.string.pudding_content_activity,
            AppHelper.decodeString(
                "",
                "",
            )
        )
        controller.setTitle(activityMsg)
    }
}
