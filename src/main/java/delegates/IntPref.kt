package delegates

/** The (key, default, withTimestamp) Int preference of a KotStoreBase store. */
typealias IntPref = IntPreference
