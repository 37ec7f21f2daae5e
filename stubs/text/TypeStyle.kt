// Stand-in for Compose UI's compiled TextStyle.copy$default under the name these callers import (the font size
// packed as compiled code passes it): see app.text.t_2.a.
package text

object TypeStyle {
    @JvmStatic
    fun copyWith(style: app.text.t_2, color: Long, fontSize: Long, fontWeight: p1.t_2?, fontFamily: Any?, lineHeight: Long, mask: Int): app.text.t_2 =
        app.text.t_2.a(style, color, fontSize, fontWeight, fontFamily, lineHeight, mask)

    // The same copy on a source-form TextStyle: the callers here give only sizes (font size, line height; packed)
    @JvmStatic
    fun copyWith(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: p1.t_2?, fontFamily: Any?, lineHeight: Long, mask: Int): androidx.compose.ui.text.TextStyle =
        style.copy(
            fontSize = if ((mask and 2) != 0) style.fontSize else unpack(fontSize),
            lineHeight = if ((mask and 65536) != 0) style.lineHeight else unpack(lineHeight),
        )

    // A packed text unit (type in bits 32-39, value in the low 32 bits) as a TextUnit
    private fun unpack(unit: Long): androidx.compose.ui.unit.TextUnit {
        val type = when (y1.i_2.b(unit)) {
            0x100000000L -> androidx.compose.ui.unit.TextUnitType.Sp
            0x200000000L -> androidx.compose.ui.unit.TextUnitType.Em
            else -> androidx.compose.ui.unit.TextUnitType.Unspecified
        }
        return androidx.compose.ui.unit.TextUnit(y1.i_2.c(unit), type)
    }
}
