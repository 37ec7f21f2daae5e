/*
 * Routes a click on the rounded back layout to the activity's standard back handling.
 */
package android.module.cholesterol.ui

import com.android.framework.widget.roundview.DJRoundLinearLayout

/** Back button click handler. */
class BackClickListener(
    private val activity: AddCholesterolActivity,
) : (DJRoundLinearLayout) -> Unit {
    override fun invoke(it: DJRoundLinearLayout) {
        activity.onBackPressed()
    }
}
