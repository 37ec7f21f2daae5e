package adsupport

import android.content.Context

/** The region code that picks the interstitial ad unit (the same as the app-open ads' region). */
object AdPrefs {
    fun getRegionCode(context: Context): String = app.adutil.AdPrefs.getRegion(context)
}
