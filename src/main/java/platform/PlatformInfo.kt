package platform

import android.os.Build

/**
 * The platform's API level, read once before the ad SDK is set up.
 */
object PlatformInfo {

    var sdkInt = 0

    @JvmStatic
    fun load() {
        sdkInt = Build.VERSION.SDK_INT
    }
}
