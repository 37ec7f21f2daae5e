/*
 * A Float callback for the add-BMI screen. Each call logs the value and refreshes the activity's
 * result, and the first usable call keeps a snapshot of the current bmiData in originalBmiData.
 */
package com.android.module.bmi.ui

import app.telemetry.AppHelper
import com.android.module.bmi.db.BMIDataBean
import logging.Logger2

class BmiDraftCopier(private val activity: AddBmiDataActivity) :
    Function1<Float, Unit> {
    override fun invoke(bmi: Float) {
        val message = AppHelper.decodeString("", "") + bmi
        Logger2.log(message)
        activity.updateBmiResult()
        // The snapshot is taken once; while originalBmiData is non-null, later calls leave it
        // alone. If bmiData is null the snapshot stays null, so the next call tries again.
        if (activity.originalBmiData == null) {
            activity.originalBmiData = activity.bmiData?.let { data ->
                BMIDataBean().apply {
                    gender = data.gender
                    age = data.age
                    this.bmi = data.bmi
                    recordTime = data.recordTime
                    height = data.height
                    weight = data.weight
                    heightUnit = data.heightUnit
                    weightUnit = data.weightUnit
                    // Notes go into a new list, so changing the draft's list later does not change
                    // the snapshot; a null list stays null.
                    notes = data.notes?.let { noteList ->
                        ArrayList<String>().apply {
                            if (noteList.isNotEmpty()) {
                                addAll(noteList)
                            }
                        }
                    }
                }
            }
        }
    }
}
