package setup

import android.app.Activity
import app.theme.ScreenScale

/** Set-up of a screen's views: scales them by the screen width (see ScreenScale). */
object ActivitySetup {
    @JvmStatic
    fun init(activity: Activity) = ScreenScale.adapt(activity)

    @JvmStatic
    fun attach(activity: Activity) = ScreenScale.adapt(activity)
}
