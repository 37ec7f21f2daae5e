// Stand-in for androidx.lifecycle's CreationExtras as the app's copy of MutableCreationExtras reads it (the
// library keeps its map and constructor internal): values by key, kept in [extras].
package app.viewmodel

abstract class CreationExtras {
    val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /** The key of one value. */
    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = extras[key] as T?

    /** Extras with nothing in them. */
    object Empty : CreationExtras()
}
