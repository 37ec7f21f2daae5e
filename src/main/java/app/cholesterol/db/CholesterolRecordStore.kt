package app.cholesterol.db

import android.module.cholesterol.db.CholesterolDbHolder
import androidx.compose.foundation.gestures.a_2

// Access to the stored cholesterol records.
object CholesterolRecordStore {

    @JvmStatic
    fun dao(): CholesterolDao {
        return CholesterolDbHolder.database.value.cholesterolDao
    }

    /** Whether any record is stored, deleted ones included. */
    @JvmStatic
    fun hasRecords(): Boolean {
        return dao().count() > 0
    }

    /** Whether a record that is not deleted was recorded today. */
    @JvmStatic
    fun hasRecordToday(): Boolean {
        val now = System.currentTimeMillis()
        return dao().getLatestBetween(a_2.r(now), a_2.q(now)) != null
    }
}
