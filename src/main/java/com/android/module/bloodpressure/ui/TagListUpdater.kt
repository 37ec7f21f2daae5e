/*
 * Shared callback that writes a given string list onto TrackerFragment.currentRecord, which must
 * be non-null.
 */
package com.android.module.bloodpressure.ui

import app.stages.FormatUtils

class TagListUpdater : (List<String>) -> Unit {

    companion object {
        val instance by lazy { TagListUpdater() }
    }

    override fun invoke(list: List<String>) {
        FormatUtils.setStageList(TrackerFragment.currentRecord!!, list)
    }
}
