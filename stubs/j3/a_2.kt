// Stand-in for DataStore's empty preferences under its compiled name (MutablePreferences(startFrozen, mask)):
// holds an empty preferences set.
package j3

class a_2(val startFrozen: Boolean, mask: Int) {
    val preferences: androidx.datastore.preferences.core.Preferences = androidx.datastore.preferences.core.emptyPreferences()
}
