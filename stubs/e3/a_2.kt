// Stand-in for a library's monotonic clock interface under its compiled name: a() reads the time.
package e3

interface a_2 {
    fun a(): Long
}
