/*
 * Lets RequireLoginAction pass the nav activity's reload as its follow-up step.
 */
package android.module.cholesterol.ui

/** Reloads the nav activity. */
class ReloadNavAction(
    private val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        activity.reload()
    }
}
