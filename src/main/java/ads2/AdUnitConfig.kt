/*
 * Supplies BaseScreen with a unit id, a config key and an enabled flag, and reports ad outcomes to
 * the Flutter side over FlutterBridge.methodChannel. The callback is installed in init when the
 * object is first used. From then on, a failure sends false and a show sends true through the
 * channel, while load, dismiss and visibility events do nothing.
 */
package ads2

import android.annotation.SuppressLint
import android.content.Context
import app.adids.AdIdConstants
import app.ads.BaseScreen
import callbacks.AdCallback
import app.adsupport.AdPrefs
import app.bridge.FlutterBridge
import app.pedometer.AdIdResolver
import app.support.ActivityUtils
import app.telemetry.AppHelper

@SuppressLint("StaticFieldLeak")
object AdUnitConfig : BaseScreen() {

    const val ENABLED = true

    init {
        callback = object : AdCallback() {
            override fun onAdLoaded() {

            }

            // When the channel is null the ?. call skips the message, so the failure is dropped
            // without any report.
            override fun onAdFailed(message: String?) {
                val chan = FlutterBridge.methodChannel
                chan?.enqueueOnMainThread(AppHelper.decodeString("", ""), false) {}
            }

            override fun onAdShown(context: Context) {
                val chan = FlutterBridge.methodChannel
                chan?.enqueueOnMainThread(AppHelper.decodeString("", ""), true) {}
            }

            override fun onAdDismissed() {

            }

            override fun onAdVisibilityChanged(show: Boolean) {

            }
        }
    }

    override fun getAdUnitId(context: Context): String {
        val code = AppHelper.decodeString("", "")
        val prefix = AdIdConstants.prefix

        // A blocked context gets an empty id. Otherwise the stored ad tier is compared with two
        // decoded strings in order, and any tier matching neither takes the fallback id and key.
        var id = when {
            ActivityUtils.isBlocked(context) -> ""
            else -> {
                when (AdPrefs.getAdTier(context)) {
                    AppHelper.decodeString("", "") -> {
                        val unitId = AdIdConstants.unitSecondaryId
                        val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.unitSecondaryKey)
                        // A non-empty map from AdIdResolver wins over the constant through its
                        // first value in iteration order. For example, a one-entry map yields that
                        // entry's value, while an empty map yields unitSecondaryId.
                        if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                    }
                    AppHelper.decodeString("", "") -> {
                        val unitId = AdIdConstants.unitPrimaryId
                        val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.unitPrimaryKey)
                        if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                    }
                    else -> {
                        val unitId = AdIdConstants.unitFallbackId
                        val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.unitFallbackKey)
                        // The same override rule applies in each branch. Only the constant and the
                        // resolver key differ, here the fallback pair.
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
}
