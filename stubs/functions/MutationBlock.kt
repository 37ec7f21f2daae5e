// Stand-in: a compiled suspending block with a receiver (receiver, continuation) -> result, under the name these callers import.
package functions

typealias MutationBlock = Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>
