package android.module.cholesterol.ui

import android.module.cholesterol.db.CholesterolDbHolder
import kotlinx.coroutines.flow.first
import records.RecordRange

class SaveDataCoroutine(
    val viewModel: AddCholesterolVM,
) {
    suspend fun run() {
        val cholesterol = viewModel.cholesterolState.first()
        val currentTimeMillis =
            if (cholesterol.createTime == 0L) {
                val recordTime = cholesterol.recordTime
                // A new record may widen the stored time range.
                val range = RecordRange
                if (recordTime < range.minRecordTime()) {
                    range.setMinRecordTime(recordTime)
                } else if (recordTime > range.maxRecordTime()) {
                    range.setMaxRecordTime(recordTime)
                }
                System.currentTimeMillis()
            } else {
                cholesterol.createTime
            }
        CholesterolDbHolder.database.value.cholesterolDao.insert(
            cholesterol.copy(createTime = currentTimeMillis, updateTime = System.currentTimeMillis())
        )
    }
}
