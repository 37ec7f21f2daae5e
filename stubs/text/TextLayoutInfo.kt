// Stand-in: Compose UI's TextLayoutResult (compiled k1.r_2) under the names these callers import.
package text

typealias TextLayoutInfo = k1.r_2

typealias LayoutResult = k1.r_2
