// Stand-in for Compose UI semantics keys used by the accessibility helpers: h EditableText, b ScrollBy.
package androidx.compose.ui.semantics

object i_2 {
    @JvmField
    val b = SemanticsPropertyKey<Any?>("ScrollBy")

    @JvmField
    val h = SemanticsPropertyKey<Any?>("EditableText")
}
