package prefs

/** The editable preferences that a DataStore edit hands over. */
typealias PrefEditor = androidx.datastore.preferences.core.MutablePreferences
