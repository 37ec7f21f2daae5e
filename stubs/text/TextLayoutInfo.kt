// Stand-in for Compose UI text's TextLayoutResult as onTextLayout callbacks receive it under these names: the laid-out
// paragraphs (layout, also paragraph: line count and width) and the packed size (width in the high 32 bits).
package text

class TextLayoutInfo(val layout: Paragraphs, val size: Long) {
    val paragraph: Paragraphs get() = layout

    class Paragraphs(val lineCount: Int, val width: Float)
}

typealias LayoutResult = TextLayoutInfo
