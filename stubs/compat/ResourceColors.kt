// Stand-in for androidx.core's ResourcesCompat colour lookup as the app's build names it: the served ResourcesCompat.
package compat

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object ResourceColors {
    @JvmStatic
    fun getColor(res: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(res, id, theme)
}
