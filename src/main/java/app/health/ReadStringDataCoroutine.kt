/*
 * Suspends for the store's first emitted snapshot and returns the string under key; an unset key
 * yields defaultValue.
 */
package app.health

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun readStringData(key: String, defaultValue: String): String {
    val r_key = stringPreferencesKey(key)
    val res = HealthStoreHelper.dataStore.data.first()[r_key] ?: defaultValue
    return res
}
