/*
 * Native ad placement built on NativeAdLoader(0). It picks its unit id from the blocked state and
 * the ad tier, reports a decoded config key and is always enabled. getAdUnitId uses the
 * server-named constants of AdIdConstants, and adManager returns the object itself so callers can
 * use it as a plain NativeAdLoader.
 */
package ads2

import android.annotation.SuppressLint
import android.content.Context
import app.adids.AdIdConstants
import app.adsupport.AdPrefs
import app.pedometer.AdIdResolver
import app.support.ActivityUtils
import app.telemetry.AppHelper

@SuppressLint("StaticFieldLeak")
object ServerAdConfig : NativeAdLoader(0) {

    const val ENABLED = true

    override fun getAdUnitId(context: Context): String {
        val code = AppHelper.decodeString("", "")
        val prefix = AdIdConstants.prefix

        // A blocked context gives an empty id. Otherwise the tier is matched against two decoded
        // strings, and any other tier falls to serverFallbackId and its key.
        var id = when {
            ActivityUtils.isBlocked(context) -> ""
            else -> {
                when (AdPrefs.getAdTier(context)) {
                    AppHelper.decodeString("", "") -> {
                        val unitId = AdIdConstants.serverSecondaryId
                        val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.serverSecondaryKey)
                        // A non-empty resolver map overrides the constant with its first value in
                        // iteration order. An empty map keeps serverSecondaryId, and the other
                        // branches work the same way.
                        if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                    }
                    AppHelper.decodeString("", "") -> {
                        val unitId = AdIdConstants.serverPrimaryId
                        val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.serverPrimaryKey)
                        if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                    }
                    else -> {
                        val unitId = AdIdConstants.serverFallbackId
                        val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.serverFallbackKey)
                        if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                    }
                }
            }
        }

        return id
    }

    override fun getConfigKey(): String {
        return AppHelper.decodeString("", "")
    }

    override fun isEnabled(): Boolean {
        return ENABLED
    }

    /** The native ad loader of this placement: this one. */
    val adManager: NativeAdLoader
        get() = this
}
