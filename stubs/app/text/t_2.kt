// Stand-in for Compose UI's TextStyle under its compiled (obfuscated) name: a span style (a) and the paragraph's
// line height. Colors and text units are packed Longs as compiled callers pass them; the mask of the copy and
// of the long constructor marks the arguments left at their defaults, in Compose's parameter order.
package app.text

class t_2(@JvmField val a: k1.x_2, @JvmField val lineHeight: Long) {

    // TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, ..., mask)
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: p1.t_2?,
        fontStyle: k1.FontStyleValue?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: k1.TextDecorationValue?,
        shadow: Any?,
        lineHeight: Long,
        mask: Int
    ) : this(
        k1.x_2(
            if ((mask and 1) != 0) v1.g.a_2.a else v1.g.of(color),
            if ((mask and 2) != 0) k1.UNSPECIFIED_UNIT else fontSize,
            if ((mask and 4) != 0) null else fontWeight,
            if ((mask and 8) != 0) null else fontStyle,
            if ((mask and 32) != 0) null else fontFamily,
            if ((mask and 128) != 0) k1.UNSPECIFIED_UNIT else letterSpacing,
            if ((mask and 4096) != 0) null else textDecoration,
            if ((mask and 8192) != 0) null else shadow
        ),
        if ((mask and 65536) != 0) k1.UNSPECIFIED_UNIT else lineHeight
    )

    // copy(fontSize = ...) as the app's Kotlin callers write it
    fun copy(fontSize: androidx.compose.ui.unit.TextUnit): t_2 =
        a(this, 0L, k1.packSp(fontSize.value), null, null, 0L, 0x3FFFF and 2.inv())

    companion object {
        // copy(color, fontSize, fontWeight, fontFamily, lineHeight, mask)
        @JvmStatic
        fun a(style: t_2, color: Long, fontSize: Long, fontWeight: p1.t_2?, fontFamily: Any?, lineHeight: Long, mask: Int): t_2 {
            val span = style.a
            return t_2(
                k1.x_2(
                    if ((mask and 1) != 0) span.a else v1.g.of(color),
                    if ((mask and 2) != 0) span.b else fontSize,
                    if ((mask and 4) != 0) span.c else fontWeight,
                    span.d,
                    if ((mask and 32) != 0) span.f else fontFamily,
                    span.h,
                    span.m,
                    span.n
                ),
                if ((mask and 65536) != 0) style.lineHeight else lineHeight
            )
        }
    }
}
