/*
 * Fills in every unset attribute of a TextStyle with a concrete default, so layout sees fully
 * specified values. Colors and text units use takeOrElse, which keeps a specified value and
 * otherwise substitutes the default; nullable fields fall back through the elvis operator. A
 * missing locale list is built from the platform's list via PlatformSource. Text direction is the
 * only attribute that depends on the layout direction argument.
 */
package app.text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.takeOrElse

object TextStyleResolver {
    /**
     * Returns a copy of [style] in which every unspecified attribute is replaced by its default,
     * with the text direction resolved against [direction].
     */
    @JvmStatic
    fun resolve(style: TextStyle, direction: LayoutDirection) = TextStyle(
        SpanStyle(
            color = style.spanStyle.color.takeOrElse { DefaultColor },
            fontSize = style.spanStyle.fontSize.takeOrElse { DefaultFontSize },
            fontWeight = style.spanStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = FontStyle(style.spanStyle.fontStyle?.value ?: FontStyle.Normal.value),
            fontSynthesis = FontSynthesis(
                style.spanStyle.fontSynthesis?.value ?: FontSynthesis.All.value
            ),
            fontFamily = style.spanStyle.fontFamily ?: FontFamily.Default,
            fontFeatureSettings = style.spanStyle.fontFeatureSettings ?: "",
            letterSpacing = style.spanStyle.letterSpacing.takeOrElse { DefaultLetterSpacing },
            baselineShift = BaselineShift(
                style.spanStyle.baselineShift?.multiplier ?: BaselineShift.None.multiplier
            ),
            textGeometricTransform = style.spanStyle.textGeometricTransform
                ?: TextGeometricTransform.None,
            localeList = style.spanStyle.localeList
                ?: LocaleList(PlatformSource.impl.obtainLocaleList().map { Locale(it) }),
            background = style.spanStyle.background.takeOrElse { DefaultBackgroundColor },
            shadow = style.spanStyle.shadow ?: Shadow.None,
            textDecoration = style.spanStyle.textDecoration ?: TextDecoration.None
        ),
        ParagraphStyle(
            textAlign = style.paragraphStyle.textAlign ?: TextAlign.Start,
            textDirection = when (val textDirection = style.paragraphStyle.textDirection) {
                // Content takes its direction from the text but needs a fallback when the text
                // gives none; for example, Content with an Rtl layout becomes ContentOrRtl.
                TextDirection.Content -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }

                // An unset direction simply follows the layout, so null with Ltr yields Ltr; any
                // other explicit value passes through unchanged.
                null -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }

                else -> textDirection
            },
            lineHeight = style.paragraphStyle.lineHeight.takeOrElse { DefaultLineHeight },
            textIndent = style.paragraphStyle.textIndent ?: TextIndent.None
        )
    )
}
