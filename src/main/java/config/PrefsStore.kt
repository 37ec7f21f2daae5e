package config

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * The remote-config values the app has received (kept in preferences; nothing fetches them here, so the
 * defaults apply) and the local config JSON.
 */
object PrefsStore {
    private const val STORE = "config_store"
    private const val REMOTE = "remote_config"
    private const val LOCAL_CONFIG = "local_config"
    private const val CONFIG_JSON = "config_json"

    @JvmStatic
    fun getPrefs(context: Context?): SharedPreferences =
        (context ?: AppContextHolder.getContext()).getSharedPreferences(STORE, Context.MODE_PRIVATE)

    private fun remote(context: Context?): SharedPreferences =
        (context ?: AppContextHolder.getContext()).getSharedPreferences(REMOTE, Context.MODE_PRIVATE)

    /** A remote-config value, or [default] when none was received. */
    @JvmStatic
    fun getString(key: String, default: String): String = remote(null).getString(key, default) ?: default

    @JvmStatic
    fun getRemoteConfigABTest(key: String, default: String): String = getString(key, default)

    /** An int remote-config value (of the [group] config when one is named), or [default]. */
    @JvmStatic
    fun getInt(context: Context?, group: String?, key: String, default: Int): Int =
        remote(context).getString(if (group.isNullOrEmpty()) key else "$group.$key", null)?.toIntOrNull() ?: default

    @JvmStatic
    fun getConfigInt(context: Context?, group: String?, key: String, default: Int): Int =
        getInt(context, group, key, default)

    /** Whether remote-config values were received. */
    @JvmStatic
    fun useRemoteConfig(context: Context?): Boolean = remote(context).all.isNotEmpty()

    @JvmStatic
    fun getLocalConfig(context: Context?): String = getPrefs(context).getString(LOCAL_CONFIG, "") ?: ""

    /** The remote config JSON (its groups by name), "" when none. */
    @JvmStatic
    fun getConfigJson(context: Context?): String = remote(context).getString(CONFIG_JSON, "") ?: ""
}
