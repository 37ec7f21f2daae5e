/*
 * Launches a coroutine in the nav activity's lifecycle scope that runs ExportCholesterolCsvJob's
 * export for that activity.
 */
package android.module.cholesterol.ui

import app.support.ActivityLauncher
import kotlinx.coroutines.launch

class LaunchActivityScopeAction(
    val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        ActivityLauncher.lifecycleScope(activity).launch { ExportCholesterolCsvJob(activity).export() }
    }
}
