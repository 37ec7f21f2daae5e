// Stand-in for Compose's Saver: turns a value into a saveable one and back.
package androidx.compose.runtime.saveable

interface Saver<Original, Saveable : Any> {
    fun save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: (Original) -> Saveable?,
    restore: (Saveable) -> Original?
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun save(value: Original): Saveable? = save(value)

    override fun restore(value: Saveable): Original? = restore(value)
}
