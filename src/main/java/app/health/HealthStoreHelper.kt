package app.health

import androidx.compose.foundation.gestures.w0_2
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object HealthStoreHelper {
    val dataStore: DataStore<Preferences> by lazy {
        androidx.compose.animation.core.g.l(
            androidx.compose.ui.graphics.i_2.v(i3.h_2.a(w0_2.r(), "health_sp"))
        ) {
            a.b.w(w0_2.r(), "health_sp")
        }
    }

    fun readFloatData(key: String): Float {
        var result: Float = 0f
        val floatKey = floatPreferencesKey(key)

        // blocks until the first preferences snapshot has been read
        runBlocking {
            dataStore.data.first { preferences ->
                result = preferences[floatKey] ?: 0f
                true
            }
        }
        return result
    }

    /** Touches the store so that it is created before it is first written. */
    val lazyInstance: DataStore<Preferences>
        get() = dataStore

    /** The stored int for [key], or [defaultValue]; blocks until the store has been read. */
    fun readInt(key: String, defaultValue: Int): Int = runBlocking { readIntData(key, defaultValue) }

    fun getIntBlocking(key: String, defaultValue: Int): Int = readInt(key, defaultValue)
}
