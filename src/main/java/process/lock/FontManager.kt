package process.lock

import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.gestures.w0_2
import app.dispatch2.FontLoader
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import locale.AppLocale

/** The typefaces the step charts draw with: the app's regular font, and the bold and value fonts once loaded. */
class FontManager {
    @JvmField
    var boldTypeface: Typeface? = null

    @JvmField
    var valueTypeface: Typeface? = null

    private var regularTypeface: Typeface? = null

    fun getRegularTypeface(): Typeface = regularTypeface ?: try {
        FontLoader.load(R.font.hindvadodara_regular, w0_2.r())
    } catch (e: Exception) {
        e.printStackTrace()
        Typeface.DEFAULT
    }.also { regularTypeface = it }

    fun getTypeface(): Typeface = getRegularTypeface()

    fun setTypeface(typeface: Typeface) {
        regularTypeface = typeface
    }

    companion object {
        private val instance = FontManager()

        @JvmStatic
        fun getInstance(): FontManager = instance

        /** The language of the app, which decides between the bundled fonts and the system ones. */
        @JvmStatic
        fun getFontLanguage(context: Context): String = AppLocale.locale.language
    }
}
