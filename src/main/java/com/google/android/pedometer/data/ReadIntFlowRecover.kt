package com.google.android.pedometer.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the Integer read flow: on an IOException emits empty preferences, else rethrows
 */
suspend fun ReadIntFlowRecover(shim: FlowCollector<Preferences>, t: Throwable) {
    if (t is IOException) {
        t.printStackTrace()
        // An IO failure becomes one empty-preferences emission, so collectors see no keys instead
        // of an exception.
        shim.emit(emptyPreferences())
    } else {
        throw t
    }
}
