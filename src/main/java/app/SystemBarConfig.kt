package app

import android.content.res.Resources

/** What the system bars of this device allow. */
object SystemBarConfig {

    /** True when the device shows a navigation bar that the app may hide (the system's config_showNavigationBar). */
    fun isNavigationAccess(): Boolean {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id == 0 || resources.getBoolean(id)
    }
}
