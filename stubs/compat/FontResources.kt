// Stand-in for androidx.core's ResourcesCompat font loading as the app's build names it: the served ResourcesCompat.
package compat

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontResources {
    @JvmStatic
    fun getFont(resId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, resId)
}
