// Stand-in: Kotlin's Function2 under the name these callers import.
package functions

typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
