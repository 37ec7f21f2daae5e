package app.prefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/** The permission guide's preferences: when it last checked, and the server's last answer. */
object PrefsHolder {
    private const val PREFS = "permission_guide"
    private const val KEY_RESPONSE = "cached_response"

    fun sharedPrefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun cacheResponse(data: String) {
        sharedPrefs().edit().putString(KEY_RESPONSE, data).apply()
    }
}
