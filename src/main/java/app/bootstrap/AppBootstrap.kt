package app.bootstrap

import android.app.Activity

/** Start-up step of the tag screen after its integrity check; nothing in the app is left for it to prepare here. */
object AppBootstrap {
    @JvmStatic
    fun prepare(activity: Activity) {
    }
}
