/*
 * Handles a permission result on the measure screen. When permission is granted it starts
 * measuring; otherwise it opens the system details page for this app, where the user can change
 * permissions.
 */
package com.android.module.heartrate.ui

class PermissionSettingsAction(private val activity: com.android.module.heartrate.ui.MeasureActivity) :
    Function2<Boolean, Boolean, kotlin.Unit> {
    override fun invoke(granted: Boolean, rationale: Boolean) {
        if (granted) {
            activity.startMeasure()
        } else {
            val intent = android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The details-settings action needs a package URI to know which app's page to open.
            intent.data = android.net.Uri.fromParts("package", activity.packageName, null)
            // NO_HISTORY | NEW_TASK | CLEAR_TOP | NO_ANIMATION
            intent.addFlags(1409351680)
            activity.startActivity(intent)
        }
    }
}
