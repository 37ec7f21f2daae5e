package settings

/** The flags of the guide and first-run screens (the same store as prefs.AppPreferences). */
typealias AppPreferences = prefs.AppPreferences
