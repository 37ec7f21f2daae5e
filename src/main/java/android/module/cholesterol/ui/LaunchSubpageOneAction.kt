/*
 * Opens the home screen at index 1 through the nav activity's home launcher.
 */
package android.module.cholesterol.ui

/** Opens [CholesterolHomeActivity] with index 1. */
class LaunchSubpageOneAction(
    private val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        CholesterolHomeActivity.launcher.start(activity, 1, activity.homeLauncher, false)
    }
}
