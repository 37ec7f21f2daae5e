package prefs

/** The (key, default, withTimestamp) Boolean preference of a KotStoreBase store. */
typealias ScanHistoryObserver = delegates.BooleanPreference
