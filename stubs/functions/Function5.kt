// Stand-in for Kotlin's Function5 as the app's build names it: the served type.
package functions

typealias Function5<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R
