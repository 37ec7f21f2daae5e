package helpers

import android.content.Context
import android.view.View

object LayoutDirUtils {
    /** Whether the app is laid out right to left. */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
