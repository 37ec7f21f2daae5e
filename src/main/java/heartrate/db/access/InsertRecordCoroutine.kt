/*
 * Coroutine body that inserts the held record through the shared session and returns the new row
 * id; the scope is unused.
 */
package heartrate.db.access

import com.android.module.heartrate.db.HeartRateInfo
import kotlinx.coroutines.CoroutineScope

class InsertRecordCoroutine(
    private val info: HeartRateInfo,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        return HeartRateDbHolder.getDao().insert(info)
    }
}
