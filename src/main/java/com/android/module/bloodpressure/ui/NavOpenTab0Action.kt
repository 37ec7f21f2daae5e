/*
 * Launches BPHomeActivity at index 0, passing this screen's adResultLauncher.
 */
package com.android.module.bloodpressure.ui

/** Opens [BPHomeActivity] on page 0. */
class NavOpenTab0Action(private val activity: BPNavActivity) : () -> Unit {
    override fun invoke() {
        BPHomeActivity.launch(activity, 0, activity.adResultLauncher)
    }
}
