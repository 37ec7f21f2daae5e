// Stand-in for Compose UI's Measurable under its compiled name: p() is its parent data.
package androidx.compose.ui.layout

interface h_2 {
    fun p(): Any?
}
