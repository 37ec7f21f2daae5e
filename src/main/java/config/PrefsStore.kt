package config

import android.content.Context
import remoteconfig.RemoteConfig

/**
 * Remote-config reads under the names some screens use; they hand on to remoteconfig.RemoteConfig and
 * settings.PrefsStore, which keep the values.
 */
object PrefsStore {
    /** A remote-config value, or [default] when none was fetched. */
    @JvmStatic
    fun getString(key: String, default: String): String = RemoteConfig.getString(key, default)

    @JvmStatic
    fun getRemoteConfigABTest(key: String, default: String): String = RemoteConfig.getString(key, default)

    @JvmStatic
    fun getInt(context: Context?, group: String?, key: String, default: Int): Int =
        settings.PrefsStore.getConfigInt(context, group, key, default)

    /** The config JSON (its groups by name), "" when none. */
    @JvmStatic
    fun getConfigJson(context: Context?): String = settings.PrefsStore.getLocalConfig(context)
}
