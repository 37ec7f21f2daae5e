package res

import android.content.Context
import android.content.res.Configuration
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import java.util.Locale

object ComposerSetter {
    // The string of the id in the given locale
    @JvmStatic
    fun getLocalizedString(locale: Locale, resId: Int, context: Context): String {
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        return context.createConfigurationContext(config).resources.getString(resId)
    }

    /** Attribute set of the home menu tile (icon, orientation, title), read by index. */
    @JvmField
    val homeMenuViewAttrs: IntArray = R.styleable.HomeMenuView
}
