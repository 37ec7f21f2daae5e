// Stand-in: Compose UI's Density under its compiled name (y1.b), as these callers import it.
package unit

typealias DensityInfo = y1.b
