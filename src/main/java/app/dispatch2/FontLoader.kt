package app.dispatch2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import ui.font.ResourceFont

/** Loads the app's font resources (res/font) as typefaces, and reads colours the same compat way. */
class FontLoader {

    /** The typeface of a font resource, as the text styles name it. */
    fun load(context: Context, font: ResourceFont): Typeface = context.resources.getFont(font.resId)

    /** Colours of the current theme (or none), for every API level. */
    object ColorCompat {
        @JvmStatic
        fun getColor(resources: Resources, colorRes: Int, theme: Resources.Theme?): Int =
            ResourcesCompat.getColor(resources, colorRes, theme)
    }

    companion object {
        @JvmField
        val instance = FontLoader()

        @JvmStatic
        fun load(fontRes: Int, context: Context): Typeface = ResourcesCompat.getFont(context, fontRes)!!

        @JvmStatic
        fun getFont(fontRes: Int, context: Context): Typeface = load(fontRes, context)

        @JvmStatic
        fun loadFont(fontRes: Int, context: Context): Typeface = load(fontRes, context)

        @JvmStatic
        fun loadTypeface(fontRes: Int, context: Context): Typeface = load(fontRes, context)

        @JvmStatic
        fun getFontByFamilyId(fontRes: Int, context: Context): Typeface = load(fontRes, context)

        @JvmStatic
        fun getCompat(resources: Resources, colorRes: Int, theme: Resources.Theme?): Int =
            ColorCompat.getColor(resources, colorRes, theme)
    }
}
