/*
 * Launches BPHomeActivity at index 1, passing this screen's adResultLauncher.
 */
package com.android.module.bloodpressure.ui

/** Opens [BPHomeActivity] on page 1. */
class NavOpenTab1Action(private val activity: BPNavActivity) : () -> Unit {
    override fun invoke() {
        BPHomeActivity.launch(activity, 1, activity.adResultLauncher)
    }
}
