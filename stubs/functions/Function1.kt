// Stand-in for Kotlin's Function1 as the app's build names it: the served type.
package functions

typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
