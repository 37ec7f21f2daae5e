// Stand-in: Kotlin's Function1 under the name these callers import.
package functions

typealias Function1<P1, R> = kotlin.Function1<P1, R>
