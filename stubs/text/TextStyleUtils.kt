// Stand-in for Compose UI's compiled TextStyle.copy$default under the name these callers import: the mask marks
// the arguments left as they are (see app.text.t_2.a).
package text

import androidx.compose.ui.unit.TextUnit

object TextStyleUtils {
    @JvmStatic
    fun copy(style: app.text.t_2, color: Long, fontSize: TextUnit, fontWeight: p1.t_2?, fontFamily: Any?, lineHeight: Long, mask: Int): app.text.t_2 =
        app.text.t_2.a(style, color, 0x100000000L or (fontSize.value.toRawBits().toLong() and 0xFFFFFFFFL), fontWeight, fontFamily, lineHeight, mask)
}
