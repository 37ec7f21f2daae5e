package preference

import prefs.LongPref

/** A Long preference of a KotStoreBase store, written with commit (blocking) as LongPref writes. */
@Suppress("FunctionName")
fun PrefDelegate(default: Long, commit: Boolean, key: String): LongPref = LongPref(default, commit, key)
