package android.module.cholesterol.ui

import app.ui.BaseAdActivity

/** Runs the ad flow, then reloads the nav activity. */
class RequireLoginAction(
    private val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        // ReloadNavAction is passed as the follow-up action for the ad flow.
        BaseAdActivity.showAdThenNavigate(activity, true, ReloadNavAction(activity))
    }
}
