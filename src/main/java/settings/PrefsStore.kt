package settings

import android.content.Context
import android.content.SharedPreferences
import app.telemetry.AppHelper
import remoteconfig.RemoteConfig
import sync.ConfigProvider

/**
 * The app's config preferences: policy state, ad click counts, the local config JSON, and int
 * values of the remote config.
 */
object PrefsStore {

    @JvmStatic
    fun getPrefs(context: Context?): SharedPreferences =
        context!!.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = getPrefs(context)

    @JvmStatic
    fun saveState(state: Int, context: Context) {
        prefs(context).edit().putInt(AppHelper.decodeString("", ""), state).apply()
    }

    /** The remote config is used once it has been fetched. */
    @JvmStatic
    fun useRemoteConfig(context: Context?): Boolean =
        context != null && ConfigProvider.getInstance().getState().timestamp != -1L

    @JvmStatic
    fun getLocalConfig(context: Context?): String {
        if (context == null) return ""
        return getPrefs(context).getString(AppHelper.decodeString("", ""), "") ?: ""
    }

    @JvmStatic
    fun getConfigInt(context: Context?, name: String?, key: String, default: Int): Int =
        RemoteConfig.getString(key, "").toIntOrNull() ?: default

    /** The folder downloaded files are kept in (the app's files folder). */
    @JvmStatic
    fun getDownloadDir(context: Context): String = context.filesDir.absolutePath

    /** Keeps the list of entries whose files are available, as JSON. */
    @JvmStatic
    fun storeJson(context: Context, json: String) {
        getPrefs(context).edit().putString(AppHelper.decodeString("", ""), json).apply()
    }

    /** The telemetry server's address, a hidden string. */
    @JvmStatic
    fun getServerUrl(context: Context): String = AppHelper.decodeString("", "")
}
