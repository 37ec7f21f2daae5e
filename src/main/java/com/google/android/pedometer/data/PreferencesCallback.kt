package com.google.android.pedometer.data

import androidx.datastore.preferences.core.Preferences

/** Receives the preferences that ReadCoroutine reads from a pedometer store. */
fun interface PreferencesCallback {
    fun onPreferences(prefs: Preferences)
}
