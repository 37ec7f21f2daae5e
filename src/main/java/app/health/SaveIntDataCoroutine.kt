package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveIntData(prefs: MutablePreferences, data: Int, key: String, isSpecialOrder: Boolean) {
    val k = intPreferencesKey(key)
    prefs[k] = data

    // also store the time of this update under a companion key
    if (isSpecialOrder) {
        val k = longPreferencesKey(key + "__udt")
        val time = System.currentTimeMillis()
        prefs[k] = time
    }
}
