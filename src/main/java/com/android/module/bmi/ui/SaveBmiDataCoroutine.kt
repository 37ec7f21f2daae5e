/*
 * Suspend routine that saves a BMI entry. It stores the chosen units, remembers the entered weight
 * and height, shows a reading, and writes the record on the IO dispatcher. For new entries it
 * widens the stored time range. It ends by showing a success pop-up whose confirm closes the
 * activity with RESULT_OK (-1).
 */
package com.android.module.bmi.ui

import app.settings2.BodyInfoPrefs
import chart.BmiChartUtils
import com.android.framework.widget.SuccessPop
import com.android.module.bmi.db.BMIDataBean
import app.health.WriteFloatDataCoroutine as HealthRecord
import app.support.AppUtils
import app.telemetry.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.NavigatorHolder
import app.settings3.GlobalPrefs
import storage.AppDatabaseHolder

/**
 * 保存BMI数据的协程任务
 * 将输入的身高体重数据持久化到数据库
 */
class SaveBmiDataCoroutine(
    private val activity: AddBmiDataActivity,
    private val record: BMIDataBean,
    private val isEdit: Boolean
) {
    suspend fun run() {
        val inputView = activity.binding.bmiInputView
        inputView.notifyBmiResult()

        // Weight unit 1 means kg and 0 otherwise; height unit 0 means cm and 3 otherwise.
        GlobalPrefs.setWeightUnit(if (inputView.isKgUnit) 1 else 0)
        GlobalPrefs.setHeightUnit(if (inputView.isCmUnit) 0 else 3)

        val inputBean = inputView.bmiData
        val weightVal = inputBean.weight

        // Unit 0 weight is saved as entered; kg is multiplied by 2.2046 to pounds, so 70 kg
        // becomes about 154.3.
        if (GlobalPrefs.weightUnit == 0) {
            AppUtils.saveWeight(weightVal)
        } else {
            AppUtils.saveWeight(weightVal * 2.2046226218487757)
        }

        var heightVal = inputBean.height
        // Height is stored in cm; a non-cm entry is multiplied by 2.54, so 70 becomes 177.8.
        if (GlobalPrefs.getHeightUnit == 0) {
            a1.c_2.u0(HealthRecord(
                heightVal.toFloat(),
                "last_input_height",
                null, true))
        } else {
            a1.c_2.u0(HealthRecord(
                (heightVal * 2.54).toFloat(),
                "last_input_height",
                null, true))
        }

        val resultHeight = if (GlobalPrefs.getHeightUnit == 0) {
            inputBean.height
        } else {
            inputBean.height * 2.54
        }

        // The reading takes kg, so a unit 0 weight is multiplied by 0.45359237: 154 becomes about
        // 69.9.
        val resultWeight = if (GlobalPrefs.weightUnit == 0) {
            inputBean.weight * 0.45359237
        } else {
            inputBean.weight
        }

        // If navigator is null, no reading is shown and saving continues.
        NavigatorHolder.navigator?.showReading(
            inputView.context, resultWeight, resultHeight
        )

        withContext(Dispatchers.IO) {
            // The constructor's record is what gets saved, not the input view's bmiData.
            AppDatabaseHolder.saveRecord(record)
        }

        BodyInfoPrefs.clearIntroFlag()

        val ts = record.recordTime
        BmiChartUtils.Tracker.getTrackSave(!isEdit, ts)

        // Only new entries touch the range: earlier than the start moves the start, later than the
        // end moves the end, and a time inside leaves both.
        if (!isEdit) {
            val recTime = record.recordTime
            if (recTime < BodyInfoPrefs.getEarliestTime()) {
                BodyInfoPrefs.saveStartTime(recTime)
            } else if (recTime > BodyInfoPrefs.getLatestTime()) {
                BodyInfoPrefs.saveEndTime(recTime)
            }
            androidx.activity.q_2.D(activity, AppHelper.decodeString("", ""))
        }

        val pop = SuccessPop(activity)
        // The activity finishes only when the pop-up's confirm action runs.
        pop.confirmAction = {
            activity.setResult(-1)
            activity.finish()
        }
        pop.show()
    }

}
