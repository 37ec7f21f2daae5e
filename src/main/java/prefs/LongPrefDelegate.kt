package prefs

/** The (default, withTimestamp, key) Long preference of a KotStoreBase store. */
typealias LongPrefDelegate = LongPref
