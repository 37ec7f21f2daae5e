// Stand-in for Compose UI's Modifier: a chain of elements; i(other) is then(other), a_2.a the empty Modifier.
package androidx.compose.ui

interface h_2 {
    // then
    fun i(other: h_2): h_2 = if (other === a_2.a) this else CombinedModifier(this, other)

    // then, under its other compiled name
    fun O(other: h_2): h_2 = i(other)

    // Modifier.Element
    interface b : h_2

    // Modifier.Companion, the empty modifier
    class a_2 private constructor() : h_2 {
        override fun i(other: h_2): h_2 = other

        companion object {
            @JvmField
            val a = a_2()
        }
    }
}

// Two modifiers in a chain (also a Modifier for callers that use the real name)
class CombinedModifier(val outer: h_2, val inner: h_2) : Modifier
