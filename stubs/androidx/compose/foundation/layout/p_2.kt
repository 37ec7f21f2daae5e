// Stand-in: Compose foundation's ColumnScope under its compiled (obfuscated) name.
package androidx.compose.foundation.layout

typealias p_2 = ColumnScope
