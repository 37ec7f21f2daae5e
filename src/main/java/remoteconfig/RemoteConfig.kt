package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Values of the remote config; a key that has no fetched value gives the caller's default.
 */
object RemoteConfig {

    @JvmStatic
    fun getInstance(): RemoteConfig = this

    @JvmStatic
    fun create(): RemoteConfig = this

    @JvmStatic
    fun getString(key: String, default: String): String {
        val value = try {
            FirebaseRemoteConfig.getInstance().getString(key)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        return if (value.isEmpty()) default else value
    }
}
