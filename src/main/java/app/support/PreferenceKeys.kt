/*
 * Five top-level functions, each wrapping the matching androidx DataStore key factory so that a
 * stored preference is named together with its value type. A caller reads and writes one entry
 * through the same name and function.
 */
package app.support

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** DataStore keys by value type, for the preference stores. */
fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

/**
 * Each call makes a new Key object, so callers must pass the same name each time to reach the same
 * stored entry.
 */
fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)

fun floatKey(name: String): Preferences.Key<Float> = floatPreferencesKey(name)

fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
