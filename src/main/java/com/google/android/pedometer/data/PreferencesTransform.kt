package com.google.android.pedometer.data

import androidx.datastore.preferences.core.MutablePreferences

/** One edit of a pedometer store: BasicStore.edit runs it on the store's preferences. */
fun interface PreferencesTransform {
    fun transform(editor: MutablePreferences)
}
