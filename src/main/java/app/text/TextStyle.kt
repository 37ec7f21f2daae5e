package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/**
 * 1. The [TextStyle.spanStyle] is a [SpanStyle] all characters will share.
 * 2. The [TextStyle.paragraphStyle] is a [ParagraphStyle] all paragraphs that have any
 * characters with this [TextStyle] will share.
 */
class TextStyle {
    /**
     * The style to be applied to a span of text in a paragraph.
     */
    val spanStyle: SpanStyle

    /**
     * The style to be applied to a paragraph of text.
     */
    val paragraphStyle: ParagraphStyle

    constructor(color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
                fontWeight: FontWeight? = null, fontStyle: FontStyle? = null, fontSynthesis: FontSynthesis? = null,
                fontFamily: FontFamily? = null, fontFeatureSettings: String? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
                baselineShift: BaselineShift? = null, textGeometricTransform: TextGeometricTransform? = null,
                localeList: LocaleList? = null, background: Color = Color.Unspecified, textDecoration: TextDecoration? = null,
                shadow: Shadow? = null, textAlign: TextAlign? = null, textDirection: TextDirection? = null,
                lineHeight: TextUnit = TextUnit.Unspecified, textIndent: TextIndent? = null) : this(

    spanStyle = SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily, fontFeatureSettings = fontFeatureSettings, letterSpacing = letterSpacing, baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList, background = background, textDecoration = textDecoration, shadow = shadow), paragraphStyle = ParagraphStyle(textAlign = textAlign, textDirection = textDirection, lineHeight = lineHeight, textIndent = textIndent)) {
    }

    /**
     * Construct a [TextStyle].
     *
     * @param spanStyle The [TextStyle.spanStyle] that will be applied to all characters having
     * this [TextStyle].
     * @param paragraphStyle The [TextStyle.paragraphStyle] that will be applied to all paragraphs
     * having this [TextStyle].
     * @param platformStyle The platform specific text style; it is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, platformStyle: PlatformTextStyle?) {
        this.spanStyle = spanStyle
        this.paragraphStyle = paragraphStyle
    }

    /**
     * Construct a [TextStyle] without a platform specific style.
     *
     * @param spanStyle The [TextStyle.spanStyle] that will be applied to all characters having
     * this [TextStyle].
     * @param paragraphStyle The [TextStyle.paragraphStyle] that will be applied to all paragraphs
     * having this [TextStyle].
     */
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle) : this(spanStyle, paragraphStyle, null) {
    }

    /**
     * Returns a [TextStyle] that combines this style with the given [other] one, merging both the
     * span and the paragraph styles. Returns this style when [other] is null or [Default].
     *
     * @param other The [TextStyle] that will be merged in with the current one.
     */
    fun merge(other: TextStyle? = null): TextStyle {
        if (other == null || other == Default) return this

        // result will always be [SpanStyle(this) + SpanStyle(other)] when this and other are both normal [TextStyle]s
        val mergedSpanStyle = spanStyle.merge(other.spanStyle)

        // result will always be [ParagraphStyle(this) + ParagraphStyle(other)] when this and other are both normal [TextStyle]s
        val mergedParagraphStyle = paragraphStyle.merge(other.paragraphStyle)
        return TextStyle(
            spanStyle = mergedSpanStyle,
            paragraphStyle = mergedParagraphStyle
        )
    }

    /**
     * Returns a [TextStyle], each non-specified style or paragraph attribute will remain as current
     * [TextStyle]'s.
     *
     * @param color color to apply
     * @param fontSize   size of glyphs (in [Sp]s)
     * @param fontWeight weight of the font
     * @param fontStyle  italic/normal
     * @param fontSynthesis the configuration for style synthesis on this text
     * @param fontFamily font family
     * @param fontFeatureSettings font feature settings
     * @param letterSpacing The amount of space to add between each letter.
     * @param baselineShift The amount by which to shift the baseline of the content.
     * @param textGeometricTransform The geometric transformation applied to the content.
     * @param localeList A list of preferred locales for the text. The text locale could be
     * different from the ui's default locale.
     * @param background The background color for the text.
     * @param textDecoration the decorations to paint on the text (e.g., underline).
     * @param shadow the shadow effect applied on the text.
     * @param textAlign the alignment of text within the lines of the paragraph.
     * @param textDirection the layout direction of this paragraph.
     * @param lineHeight line height for the [Paragraph] in [Sp] units.
     * @param textIndent The indentation for paragraphs and lines relative to them.
     */
    fun copy(
        color: Color = this.spanStyle.color,
        fontSize: TextUnit = this.spanStyle.fontSize,
        fontWeight: FontWeight? = this.spanStyle.fontWeight,
        fontStyle: FontStyle? = this.spanStyle.fontStyle,
        fontSynthesis: FontSynthesis? = this.spanStyle.fontSynthesis,
        fontFamily: FontFamily? = this.spanStyle.fontFamily,
        fontFeatureSettings: String? = this.spanStyle.fontFeatureSettings,
        letterSpacing: TextUnit = this.spanStyle.letterSpacing,
        baselineShift: BaselineShift? = this.spanStyle.baselineShift,
        textGeometricTransform: TextGeometricTransform? = this.spanStyle.textGeometricTransform,
        localeList: LocaleList? = this.spanStyle.localeList,
        background: Color = this.spanStyle.background,
        textDecoration: TextDecoration? = this.spanStyle.textDecoration,
        shadow: Shadow? = this.spanStyle.shadow,
        textAlign: TextAlign? = this.paragraphStyle.textAlign,
        textDirection: TextDirection? = this.paragraphStyle.textDirection,
        lineHeight: TextUnit = this.paragraphStyle.lineHeight,
        textIndent: TextIndent? = this.paragraphStyle.textIndent,
    ): TextStyle {
        return TextStyle(spanStyle = SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow
        ), paragraphStyle = ParagraphStyle(
            textAlign = textAlign,
            textDirection = textDirection,
            lineHeight = lineHeight,
            textIndent = textIndent
        )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "TextStyle(" + "color=${spanStyle.color}, " + "brush=${null}, " + "fontSize=${spanStyle.fontSize}, " + "fontWeight=${spanStyle.fontWeight}, " + "fontStyle=${spanStyle.fontStyle}, " + "fontSynthesis=${spanStyle.fontSynthesis}, " + "fontFamily=${spanStyle.fontFamily}, " + "fontFeatureSettings=${spanStyle.fontFeatureSettings}, " + "letterSpacing=${spanStyle.letterSpacing}, " + "baselineShift=${spanStyle.baselineShift}, " + "textGeometricTransform=${spanStyle.textGeometricTransform}, " + "localeList=${spanStyle.localeList}, " + "background=${spanStyle.background}, " + "textDecoration=${spanStyle.textDecoration}, " + "shadow=${spanStyle.shadow}, " + "textAlign=${paragraphStyle.textAlign}, " + "textDirection=${paragraphStyle.textDirection}, " + "lineHeight=${paragraphStyle.lineHeight}, " + "textIndent=${paragraphStyle.textIndent}, " + "platformStyle=${null}" + "lineHeightStyle=${null}" + ")"
    }

    companion object {
        val Default: TextStyle = TextStyle()
    }
}
