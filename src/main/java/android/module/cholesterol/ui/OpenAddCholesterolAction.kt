/*
 * Starts the add-cholesterol screen from the home screen, passing no extras through an empty
 * vararg array.
 */
package android.module.cholesterol.ui

import app.support.ActivityLauncher

/** Opens [AddCholesterolActivity]. */
class OpenAddCholesterolAction(
    private val activity: CholesterolHomeActivity,
) : () -> Unit {
    override fun invoke() {
        ActivityLauncher.startActivity(activity, AddCholesterolActivity::class.java, *emptyArray())
    }
}
