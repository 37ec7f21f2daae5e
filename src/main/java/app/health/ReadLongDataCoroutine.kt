/*
 * Suspends until the store's first snapshot arrives, then returns the long stored under key, or
 * defaultValue if there is none.
 */
package app.health

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun readLongData(key: String, defaultValue: Long): Long {
    val intKey = longPreferencesKey(key)
    val res = HealthStoreHelper.dataStore.data.first()[intKey] ?: defaultValue
    return res
}
