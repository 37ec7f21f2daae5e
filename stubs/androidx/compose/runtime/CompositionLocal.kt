// Stand-in for Compose's CompositionLocal: with no composition, current is the provided value or the default.
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /**
     * A single global slot, not scoped to a subtree as in Compose.
     */
    @PublishedApi internal var provided: Any? = NONE

    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = if (provided === NONE) defaultFactory() else provided as T

    private object NONE
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
