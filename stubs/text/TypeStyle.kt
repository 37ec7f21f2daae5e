// Stand-in for Compose UI's compiled TextStyle.copy$default under the name these callers import (the font size
// packed as compiled code passes it): see app.text.t_2.a.
package text

object TypeStyle {
    @JvmStatic
    fun copyWith(style: app.text.t_2, color: Long, fontSize: Long, fontWeight: p1.t_2?, fontFamily: Any?, lineHeight: Long, mask: Int): app.text.t_2 =
        app.text.t_2.a(style, color, fontSize, fontWeight, fontFamily, lineHeight, mask)
}
