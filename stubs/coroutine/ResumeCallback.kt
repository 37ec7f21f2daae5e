// Stand-in: the continuation a compiled suspending call takes, under the name these callers import.
package coroutine

typealias ResumeCallback = kotlin.coroutines.Continuation<Any?>
