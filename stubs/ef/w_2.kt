// Stand-in for a library's clock interface under its compiled name: c() is the current time in microseconds.
package ef

interface w_2 {
    fun c(): Long
}
