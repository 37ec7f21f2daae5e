package app.adsupport

import android.content.Context
import app.store.PrefsStore
import app.telemetry.AppHelper

/** The ad tier that the server config puts this user in (a hidden config key); empty until it sets one. */
object AdPrefs {
    fun getAdTier(context: Context): String = PrefsStore.getString(AppHelper.decodeString("", ""), "")
}
