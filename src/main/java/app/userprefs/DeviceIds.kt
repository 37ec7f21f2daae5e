package app.userprefs

import android.content.Context
import appcontext.AppContextHolder
import java.util.UUID

/** The install's own id, made once and kept in the app's preferences; reported as the analytics user id. */
object DeviceIds {

    private const val PREFS = "device_ids"
    private const val KEY_DEVICE_ID = "device_id"

    val deviceId: String
        get() {
            val prefs = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            prefs.getString(KEY_DEVICE_ID, null)?.let { return it }
            val id = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_DEVICE_ID, id).apply()
            return id
        }
}
