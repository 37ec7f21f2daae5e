// Stand-in for Compose UI's semantics modifier node: k0() is its semantics configuration.
package androidx.compose.ui.semantics

open class m_2 {
    private val configuration = SemanticsConfiguration()

    fun k0(): SemanticsConfiguration = configuration
}
