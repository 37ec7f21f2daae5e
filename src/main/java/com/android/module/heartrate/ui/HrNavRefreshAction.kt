/*
 * Refreshes the navigation activity by calling its refresh method with null.
 */
package com.android.module.heartrate.ui

class HrNavRefreshAction(private val activity: HrNavActivity) : () -> Unit {
    override fun invoke() {
        activity.refresh(null)
    }
}
