package app.support

import android.content.Context

/** Contexts for texts shown outside a screen (notifications). */
object j_2 {
    /** The context in the app's chosen language; see [ActivityUtils.wrapContext]. */
    @JvmStatic
    fun i(context: Context): Context = ActivityUtils.wrapContext(context)
}
