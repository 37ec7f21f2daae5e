package androidx.activity

/**
 * Joins four strings in order.
 */
object p_2 {
    @JvmStatic
    fun f(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
}
