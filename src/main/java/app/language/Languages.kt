package app.language

import app.telemetry.AppHelper
import java.util.Locale

/** Languages whose titles get a taller line height (hidden language tags). */
object Languages {
    val largeTextFirst: Locale = Locale.forLanguageTag(AppHelper.decodeString("", ""))
    val largeTextSecond: Locale = Locale.forLanguageTag(AppHelper.decodeString("", ""))
    val largeTextThird: Locale = Locale.forLanguageTag(AppHelper.decodeString("", ""))
}
