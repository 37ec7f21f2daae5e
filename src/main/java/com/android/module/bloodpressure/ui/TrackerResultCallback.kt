/*
 * When an activity launched through the tracker fragment returns, it refreshes that fragment's
 * note adapter with the current GlobalPrefs notes, ignoring the result and doing nothing if the
 * adapter is null.
 */
package com.android.module.bloodpressure.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.settings3.GlobalPrefs

class TrackerResultCallback(

    val trackerFragment: TrackerFragment

) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        trackerFragment.apply {
            noteAdapter?.updateTags(GlobalPrefs.notes)
        }
    }

}
