// Stand-in for DataStore Preferences under its compiled package name: MutablePreferences and edit hand on to the real
// androidx.datastore.preferences.core ones.
package j3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit as coreEdit

typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    coreEdit(transform)
