package ui

import android.content.Context
import android.view.View
import app.roundview.RoundViewHelper
import java.util.Locale

object ComposerSetter {
    // Configures the rounded background of a round view
    @JvmStatic
    fun configure(view: View, config: (RoundViewHelper) -> Unit) {
        extensions.ComposerSetter.applyRoundConfig(view, config)
    }

    // The string of the id in the given locale
    @JvmStatic
    fun getLocalizedString(locale: Locale, resId: Int, context: Context): String =
        res.ComposerSetter.getLocalizedString(locale, resId, context)
}
