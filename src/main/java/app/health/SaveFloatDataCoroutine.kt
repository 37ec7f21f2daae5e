package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveFloatData(prefs: MutablePreferences, data: Float, key: String, isSpecialOrder: Boolean) {
    val k = floatPreferencesKey(key)
    prefs[k] = data

    // also store the time of this update under a companion key
    if (isSpecialOrder) {
        val k = longPreferencesKey(key + "__udt")
        val time = System.currentTimeMillis()
        prefs[k] = time
    }
}
