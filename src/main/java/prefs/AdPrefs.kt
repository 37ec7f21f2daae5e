package prefs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g
import androidx.compose.ui.graphics.painter.Painter
import androidx.datastore.preferences.core.edit
import java.util.Calendar
import app.health.HealthStoreHelper
import app.health.UserDataEvent
import app.health.saveIntData
import kotlinx.coroutines.runBlocking

/**
 * The observable that the QR scanner reports to (an instance), and helpers that the compiled code calls under one
 * name: Compose resource painters and state holders, and the write of a user's data to the health store.
 */
class AdPrefs {
    companion object {
        @JvmStatic
        fun painter(id: Int, composer: g?): Painter = androidx.compose.ui.res.painterResource(id)

        @JvmStatic
        fun painterResource(id: Int, composer: g?): Painter = androidx.compose.ui.res.painterResource(id)

        @JvmStatic
        fun loadPainter(id: Int, composer: g?): Painter = androidx.compose.ui.res.painterResource(id)

        @JvmStatic
        fun intState(value: Int): MutableState<Int> = androidx.compose.runtime.mutableStateOf(value)

        @JvmStatic
        fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

        /** The start (midnight, default time zone) of the day of [millis]. */
        @JvmStatic
        fun dayStart(millis: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /** The start of tomorrow. */
        @JvmStatic
        fun getNextDayStart(): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dayStart(System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.timeInMillis
        }

        /** When the day-change alarm (type 10) goes off: the start of tomorrow. */
        @JvmStatic
        fun getReminderTime(): Long = getNextDayStart()

        /** Stores the event's Int value under its key in the health store (with the time when it syncs) and waits. */
        @JvmStatic
        fun postEvent(event: UserDataEvent) {
            runBlocking {
                HealthStoreHelper.dataStore.edit { saveIntData(it, event.value as Int, event.key, event.sync) }
            }
        }
    }
}
