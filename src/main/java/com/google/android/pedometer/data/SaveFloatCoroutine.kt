package com.google.android.pedometer.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Saves a Float value to the store with the specified key.
 * Optionally saves the update time.
 */
suspend fun MutablePreferences.SaveFloatCoroutine(key: String, value: Float, saveUpdateTime: Boolean) {
    val prefKey = floatPreferencesKey(key)
    this[prefKey] = value

    if (saveUpdateTime) {
        // The update time is a separate Long entry named key plus "__udt", e.g. "goal" gives
        // "goal__udt", in epoch milliseconds.
        val timeKey = longPreferencesKey(key + "__udt")
        this[timeKey] = System.currentTimeMillis()
    }
}
