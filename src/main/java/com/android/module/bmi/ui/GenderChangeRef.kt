/*
 * Brings the activity's BMI record in line with the stored gender: when they differ, it copies the
 * stored value and refreshes the age/gender views and the BMI result. A null record is ignored.
 */
package com.android.module.bmi.ui

import app.support.AppUtils

// 修改性别，需要及时刷新UI
internal class GenderChangeRef(
    private val receiver: AddBmiDataActivity
) : () -> Unit {
    override fun invoke() {
        val companion = AddBmiDataActivity.Companion
        val b = receiver.bmiData
        if (b != null) {
            val gender = b.gender
            if (gender != AppUtils.loadGender()) {
                b.gender = AppUtils.loadGender()
                receiver.refreshAgeGender()
                receiver.updateBmiResult()
            }
        }
    }
}
