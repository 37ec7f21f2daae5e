package app.pedometer

import android.content.Context
import android.util.Log
import org.json.JSONObject

/**
 * Updated ad unit ids that the server config stored on the device (a JSON object of name to id under each
 * key, in the "ad_ids" preferences), and the step counter's log.
 */
class AdIdResolver private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun writeLogData(data: String?) {
        if (data != null) Log.d(TAG, data)
    }

    companion object {
        private const val TAG = "AdIdResolver"
        private const val PREFS = "ad_ids"
        private val instance = AdIdResolver()

        fun getInstance(): AdIdResolver = instance

        /** The ids stored under [key] for the config named by [seedKey]; empty when none are stored. */
        fun resolveIds(context: Context, seedKey: String, key: String): Map<String, String> {
            val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(seedKey + key, null)
                ?: return emptyMap()
            return try {
                val obj = JSONObject(json)
                obj.keys().asSequence().associateWith { obj.getString(it) }
            } catch (e: Exception) {
                emptyMap()
            }
        }

        /** The ids of the server's config [configKey] stored under [key]. */
        fun getServerAdIds(context: Context, configKey: String, key: String): Map<String, String> =
            resolveIds(context, configKey, key)

        /** Modifier.border(width, color, shape) of Compose, under the name compiled callers use (color packed). */
        @JvmStatic
        fun border(modifier: androidx.compose.ui.h_2, width: Float, color: Long, shape: Any?): androidx.compose.ui.h_2 =
            modifier.i(androidx.compose.ui.ModifierElement("border", width, color, shape))
    }
}
