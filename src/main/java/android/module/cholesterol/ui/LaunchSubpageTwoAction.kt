/*
 * Opens the home screen at index 2 through the nav activity's home launcher.
 */
package android.module.cholesterol.ui

/** Opens [CholesterolHomeActivity] with index 2. */
class LaunchSubpageTwoAction(
    private val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        CholesterolHomeActivity.launcher.start(activity, 2, activity.homeLauncher, false)
    }
}
