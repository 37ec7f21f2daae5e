// Stand-in for a library's one-method transform interface, under the name these callers import.
package transform

interface KeyIteratorFunction {
    fun apply(mutableMap: Any?): Any?
}
