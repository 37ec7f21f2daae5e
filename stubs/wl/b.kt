// Stand-in for OkHttp's Util under its compiled name: q is parseHexDigit.
package wl

object b {
    @JvmStatic
    fun q(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
