/*
 * Writes edited notes onto the activity's current record; a null record makes the update a no-op.
 */
package com.android.module.heartrate.ui

/**
 * 备注更新回调。
 */
internal class AddHrNotesListener(
    private val activity: AddHrDataActivity,
) : (List<String>) -> Unit {

    override fun invoke(notes: List<String>) {
        activity.record?.notes = notes
    }
}
