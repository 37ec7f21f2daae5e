// Stand-in for Compose UI fonts.
package androidx.compose.ui.text.font

/**
 * Any weight is accepted here, while Compose's FontWeight throws unless it lies between 1 and
 * 1000.
 */
class FontWeight(val weight: Int) {
    companion object {
        val W100 = FontWeight(100)
        val W200 = FontWeight(200)
        val W300 = FontWeight(300)
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)
        val W700 = FontWeight(700)
        val W800 = FontWeight(800)
        val W900 = FontWeight(900)
        val Thin = W100
        val Light = W300
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700
        val ExtraBold = W800
        val Black = W900
    }
}

enum class FontStyle { Normal, Italic }

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)

open class FontFamily(val fonts: List<Font>) {
    companion object {
        val Default = FontFamily(emptyList())
        val SansSerif = FontFamily(emptyList())
        val Serif = FontFamily(emptyList())
        val Monospace = FontFamily(emptyList())
    }
}

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())
