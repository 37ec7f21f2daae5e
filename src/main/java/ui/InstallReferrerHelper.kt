package ui

import android.app.Activity
import logging.Logger2

/** Logs who started the app (the referrer of the launching intent); the Play Install Referrer client is not in this build. */
object InstallReferrerHelper {
    fun showInstallReferrerInRelease(activity: Activity) {
        Logger2.tag("InstallReferrer").log(activity.referrer.toString())
    }
}
