/*
 * Property delegate that runs the initializer on the first read and returns the stored result on
 * every later read.
 */
package app.view.util

import kotlin.reflect.KProperty

class CachedProperty<T, V>(private val initializer: (T, KProperty<*>) -> V) {
    private var value: Any? = Unset.UNINITIALIZED

    operator fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == Unset.UNINITIALIZED) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /**
     * A private sentinel lets a null result count as cached.
     */
    private class Unset private constructor() {
        companion object {
            val UNINITIALIZED = Unset()
        }
    }
}
