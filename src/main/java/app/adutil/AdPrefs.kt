package app.adutil

import android.app.Application
import android.content.Context
import app.tracking.DeviceInfo

/** The region that picks the app-open ad unit: the SIM's country. */
object AdPrefs {
    fun getRegion(context: Context): String = DeviceInfo.getSimCountry(context.applicationContext as Application)
}
