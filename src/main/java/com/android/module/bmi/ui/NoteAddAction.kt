package com.android.module.bmi.ui

import app.util.ResourceIdList
import common.ComposerSetter

/** Text of a note tag on the add-BMI screen (as AddHrStringMapper does on the heart-rate one). */
class NoteAddAction(private val activity: AddBmiDataActivity) : (String) -> String {
    override fun invoke(placeholder: String): String =
        ComposerSetter.resolve(activity, placeholder, ResourceIdList.resourceIds)
}
