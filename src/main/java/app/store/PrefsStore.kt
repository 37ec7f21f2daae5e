package app.store

import android.content.Context
import appcontext.AppContextHolder

/**
 * The remote config values the app last received, kept on the device (the "remote_config" preferences); a
 * key without a received value reads as its default.
 */
object PrefsStore {
    private const val PREFS = "remote_config"

    fun getString(key: String, defaultValue: String): String =
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
}
