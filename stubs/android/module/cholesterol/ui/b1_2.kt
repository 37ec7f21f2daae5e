// Stand-in for a compiled string-template helper under the obfuscated name b1_2: f joins two strings and a char.
package android.module.cholesterol.ui

object b1_2 {
    @JvmStatic
    fun f(first: String, second: String, last: Char): String = first + second + last
}
