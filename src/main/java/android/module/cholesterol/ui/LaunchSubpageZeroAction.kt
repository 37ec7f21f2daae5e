/*
 * Opens the home screen at index 0 through the nav activity's home launcher.
 */
package android.module.cholesterol.ui

/** Opens [CholesterolHomeActivity] with index 0. */
class LaunchSubpageZeroAction(
    private val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        CholesterolHomeActivity.launcher.start(activity, 0, activity.homeLauncher, false)
    }
}
