// Stand-in for kotlinx.coroutines' CompletedExceptionally under its compiled name: a holds the cause.
package al

class s_2(@JvmField val handled: Boolean, @JvmField val a: Throwable)
