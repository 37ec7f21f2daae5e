/*
 * Suspends until the store emits its first preferences snapshot, then returns the int under key,
 * or defaultValue when it is unset.
 */
package app.health

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun readIntData(key: String, defaultValue: Int): Int {
    val intKey = intPreferencesKey(key)
    val res = HealthStoreHelper.dataStore.data.first()[intKey] ?: defaultValue
    return res
}
