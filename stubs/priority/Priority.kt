// Stand-in for Google datatransport's Priority.
package priority

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
