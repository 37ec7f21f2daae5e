/*
 * Launches BPHomeActivity at index 2, passing this screen's adResultLauncher.
 */
package com.android.module.bloodpressure.ui

/** Opens [BPHomeActivity] on page 2. */
class NavOpenTab2Action(private val activity: BPNavActivity) : () -> Unit {
    override fun invoke() {
        BPHomeActivity.launch(activity, 2, activity.adResultLauncher)
    }
}
