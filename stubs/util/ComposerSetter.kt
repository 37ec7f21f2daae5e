// Stand-in for the compiled Dp conversion gathered under util.ComposerSetter (a Dp as its Float value).
package util

object ComposerSetter {
    @JvmStatic
    fun toDp(value: Int): Float = value.toFloat()
}
