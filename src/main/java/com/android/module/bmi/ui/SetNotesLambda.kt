/*
 * Callback that stores the given note list on the activity's BMI data, doing nothing when that
 * data is null.
 */
package com.android.module.bmi.ui

/**
 * 设置笔记Lambda
 * 将笔记列表保存到BMI数据中
 */
class SetNotesLambda(private val activity: AddBmiDataActivity) : Function1<List<String?>, Unit> {

    override fun invoke(noteList: List<String?>) {
        val bmiData = activity.bmiData ?: return
        bmiData.notes = noteList
    }
}
