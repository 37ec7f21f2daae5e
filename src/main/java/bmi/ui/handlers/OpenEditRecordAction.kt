/*
 * Opens AddBmiDataActivity with the record as an extra, taking the context from the held item view
 * and ignoring the invoked one.
 */
package bmi.ui.handlers

import android.app.Activity
import app.support.ActivityLauncher
import app.telemetry.AppHelper
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.ui.AddBmiDataActivity
import com.android.module.bmi.view.BmiRecordItemView

class OpenEditRecordAction(
    private val bean: BMIDataBean,
    private val itemView: BmiRecordItemView
) : (BmiRecordItemView) -> Unit {

    override fun invoke(p1: BmiRecordItemView) {
        val context = itemView.context
        // The extra key comes from AppHelper.decodeString, and the pair's value is the bean to
        // edit.
        ActivityLauncher.startActivity(
            context,
            AddBmiDataActivity::class.java,
            AppHelper.decodeString(
                "",
                "",
            ) to bean,
        )
        // overridePendingTransition exists only on Activity, hence the type check; (0, 0) turns
        // the transition animation off.
        if (itemView.context is Activity) {
            (itemView.context as Activity).overridePendingTransition(0, 0)
        }
    }
}
