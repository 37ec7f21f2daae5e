// Stand-in for Compose UI's semantics configuration (key -> value map); b tells whether it merges its descendants.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString(): String = "SemanticsPropertyKey: $name"
}

class SemanticsConfiguration {
    private val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    // isMergingSemanticsOfDescendants
    @JvmField
    var b: Boolean = false

    // contains(key)
    fun b(key: SemanticsPropertyKey<*>): Boolean = props.containsKey(key)

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?
}
