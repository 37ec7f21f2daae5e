// Stand-in for androidx.lifecycle's CreationExtras as the app's copy of MutableCreationExtras reads it (its map is
// internal in the library): a real CreationExtras whose values sit in [extras].
package app.viewmodel

abstract class CreationExtras : androidx.lifecycle.viewmodel.CreationExtras() {
    val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = extras[key] as T?

    /** Extras with nothing in them. */
    object Empty : CreationExtras()
}
