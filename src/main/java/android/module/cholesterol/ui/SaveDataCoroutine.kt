/*
 * Writes the current cholesterol state to the database, treating createTime 0 as a new record that
 * takes the current time as its createTime; updateTime is set to now in both cases.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.CholesterolDbHolder
import kotlinx.coroutines.flow.first
import cholesterol.CholesterolPrefs

class SaveDataCoroutine(
    val viewModel: CholesterolViewModel,
) {
    suspend fun run() {
        val cholesterol = viewModel.cholesterolState.first()
        val currentTimeMillis =
            if (cholesterol.createTime == 0L) {
                val recordTime = cholesterol.recordTime
                // A new record may widen the stored time range.
                val range = CholesterolPrefs
                // A date before the earliest sets startDate, one after the latest sets endDate,
                // and one inside the range changes neither end.
                if (recordTime < range.getEarliestDate()) {
                    range.startDate = recordTime
                } else if (recordTime > range.getLatestDate()) {
                    range.endDate = recordTime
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
