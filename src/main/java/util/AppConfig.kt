package util

import app.settings3.IapPrefs

/** Whether the ad part of the app is in use (the remove-ads purchase is not made): consent is asked for only then. */
object AppConfig {
    val isActive: Boolean
        get() = !IapPrefs.hasPurchaseAd
}
