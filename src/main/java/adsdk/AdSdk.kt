package adsdk

import android.content.Context

/** The ad setup the app starts with. */
object AdSdk {
    class Config {
        var appId: String = ""
        var sdkVersion: Int = 0
        var enabled: Boolean = false
    }

    var config: Config? = null
        private set

    /** Test devices get test ads; never switched on in this app. */
    var testMode: Boolean = false

    fun init(context: Context, config: Config) {
        this.config = config
    }
}
