/*
 * Callback that copies the globally stored user age into the activity's BMI data when they differ,
 * then redraws the age display and recalculates the result.
 */
package com.android.module.bmi.ui

import app.settings3.GlobalPrefs

/**
 * 年龄同步回调
 * 如果BMI数据中的年龄与全局设置不同，则更新并刷新界面
 */
class AgeSyncAction(private val receiver: AddBmiDataActivity) : Function0<Unit> {
    override fun invoke() {
        // 获取BMI数据
        val bmiData = receiver.bmiData ?: return
        // 比较年龄并更新
        val current = bmiData.age
        // A null age counts as a mismatch, so it always receives the stored age.
        if (current == null || current != GlobalPrefs.userAge) {
            bmiData.age = GlobalPrefs.userAge
            receiver.refreshAgeGender()
            receiver.updateBmiResult()
        }
    }
}
