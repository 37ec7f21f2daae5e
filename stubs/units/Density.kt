// Stand-in: Compose UI's Density under the name these callers import.
package units

typealias Density = androidx.compose.ui.unit.Density
