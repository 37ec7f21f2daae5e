// Stand-in for Compose UI semantics property keys used by the accessibility helpers.
package androidx.compose.ui.semantics

object s_2 {
    @JvmField
    val i = SemanticsPropertyKey<Any?>("i")

    @JvmField
    val k = SemanticsPropertyKey<Boolean>("Focused")
}
