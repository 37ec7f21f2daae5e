// Stand-in for Compose UI's TextForegroundStyle under its compiled names: b() is the color, v1.b a plain color.
package v1

interface g {
    // color
    fun b(): Long

    // brush (none for a plain color)
    fun d(): Any? = null

    // TextForegroundStyle.Unspecified
    class a_2 private constructor() : g {
        override fun b(): Long = 16L

        companion object {
            @JvmField
            val a: g = a_2()
        }
    }

    companion object {
        @JvmStatic
        fun of(color: Long): g = if (color != 16L) b(color) else a_2.a
    }
}

// ColorStyle
class b(private val color: Long) : g {
    override fun b(): Long = color
}
