package delegates

/** KotStoreBase.longPref's delegate: the same (default, withTimestamp, key) Long preference as prefs.LongPref. */
typealias LongPreference = prefs.LongPref
