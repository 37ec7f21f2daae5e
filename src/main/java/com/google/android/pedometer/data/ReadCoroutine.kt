package com.google.android.pedometer.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Reads the first stored preferences, passes them to the provided callback and returns them
 */
suspend fun BasicStore.ReadCoroutine(callback: PreferencesCallback): Preferences =
    dataStore.data.first { settings ->
        callback.onPreferences(settings)
        // Returning true makes first() stop at the very first emission, so the callback runs once.
        true
    }
