package adconfig

import android.content.Context
import android.os.Bundle
import config.PrefsStore
import appcontext.AppContextHolder
import org.json.JSONObject

/** App-wide ad settings: the hooks every ad reports to (log lines, errors, paid-value events). */
object AdConfig {
    val instance: AdConfig
        get() = this

    val callbacks = Callbacks()

    val hooks: Callbacks
        get() = callbacks

    /** The ad config JSON from the remote config. */
    val config: String
        get() = PrefsStore.getConfigJson(AppContextHolder.getContext())

    /** Whether [key] is switched on (true or 1) in the ad config JSON [config]. */
    fun isEnabled(config: String, key: String): Boolean {
        if (config.isEmpty()) return false
        return try {
            val value = JSONObject(config).opt(key)
            value == true || value == 1 || value == "1" || value == "true"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** The enricher gets the JSON of each paid-value event. */
    fun setEventEnricher(enricher: (JSONObject) -> Unit) {
        callbacks.jsonCallback = enricher
    }

    class Callbacks {
        var logger: ((Context?, String) -> Unit)? = null
        var errorLogger: ((Context?, Throwable) -> Unit)? = null
        var bundleCallback: ((Context, Bundle) -> Unit)? = null
        var jsonCallback: ((JSONObject) -> Unit)? = null

        val logCallback: ((Context?, String) -> Unit)?
            get() = logger
        val onLog: ((Context?, String) -> Unit)?
            get() = logger
        val onLoad: ((Context?, String) -> Unit)?
            get() = logger
        val onError: ((Context?, Throwable) -> Unit)?
            get() = errorLogger
    }
}
