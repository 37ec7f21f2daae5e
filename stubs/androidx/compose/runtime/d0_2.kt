// Stand-in for the Compose runtime's ComposerKt marker that compiled composables read before a group (d0_2.a_5).
package androidx.compose.runtime

class d0_2 {
    class b

    companion object {
        @JvmField
        val a_5 = b()
    }
}
