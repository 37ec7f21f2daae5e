// Stand-in: Kotlin's Function0 under the name these callers import.
package functions

typealias Function0<R> = kotlin.Function0<R>
