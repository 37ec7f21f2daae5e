package delegates

/** The (default, withTimestamp, key) Long preference of a KotStoreBase store. */
typealias LongPref = prefs.LongPref
