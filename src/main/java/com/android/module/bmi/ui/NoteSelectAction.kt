package com.android.module.bmi.ui

/** The selected note tags go into the record being edited. */
class NoteSelectAction(private val activity: AddBmiDataActivity) : (List<String>) -> Unit {
    override fun invoke(notes: List<String>) {
        activity.bmiData?.notes = notes
    }
}
