package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveLongData(prefs: MutablePreferences, data: Long, key: String, isSpecialOrder: Boolean) {
    val k = longPreferencesKey(key)
    prefs[k] = data

    // also store the time of this update under a companion key
    if (isSpecialOrder) {
        val k = longPreferencesKey(key + "__udt")
        val time = System.currentTimeMillis()
        prefs[k] = time
    }
}
