package android.module.cholesterol.ui

import android.app.Activity

/** Action for the success popup: finishes the screen with RESULT_OK. */
class FinishWithResultAction(
    private val activity: AddCholesterolActivity,
) : () -> Unit {
    override fun invoke() {
        // The result must be set before finish, or the caller does not receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
