// Stand-in for Compose UI font types under the names these callers use: Font (compiled name i_2), a font
// resource with weight, style and loading strategy, and font families (o_2 a list of fonts).
package ui.font

// Font
interface i_2

class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
    }
}

class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
    }
}

class LoadingStrategy private constructor(val value: Int) {
    companion object {
        val Blocking = LoadingStrategy(0)
    }
}

interface FontResource : i_2 {
    val weight: FontWeight
    val style: FontStyle
    val loadingStrategy: LoadingStrategy
}

// FontFamily
abstract class FontFamilyBase

// FontListFontFamily
class o_2(val fonts: List<i_2>) : FontFamilyBase()
