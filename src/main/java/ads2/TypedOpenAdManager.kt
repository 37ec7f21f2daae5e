/*
 * Resolves the unit ID for a native-ad-based open ad that is held as one global object. The region
 * picks one of three fixed IDs, and a non-empty map from AdIdResolver replaces that fixed ID.
 * Click limiting is always on. destroy hands the object to NativeAdLoader.destroy.
 */
package ads2

import android.annotation.SuppressLint
import android.content.Context
import app.adutil.AdPrefs
import app.ids.AdIdConstants
import app.pedometer.AdIdResolver
import app.support.ActivityUtils
import app.telemetry.AppHelper

/**
 * A global open ad manager.
 */
@SuppressLint("StaticFieldLeak")
object TypedOpenAdManager : NativeAdLoader(0) {
    /**
     * Always true, so isClickLimitEnabled always reports that click limiting is on.
     */
    private val enabled = true

    override fun getAdName(): String = AppHelper.decode("", "")
    override fun isClickLimitEnabled(): Boolean = enabled

    /**
     * An empty string is returned when isAdBlocked is true. Otherwise two named regions each get
     * their own ID, and every other region value, including unknown ones, gets the Open C ID.
     */
    override fun getAdUnitId(context: Context): String {
        AppHelper.decode("", "");
        val pkgHash = AdIdConstants.appKey
        if (ActivityUtils.isAdBlocked(context)) return ""
        
        return when (AdPrefs.getRegion(context)) {
            AppHelper.decode("", "") -> {
                // The constant is kept unless resolveIds returns entries. In that case the first
                // value in the map's iteration order is used.
                var id = AdIdConstants.adIdOpenA
                val seedKey = AdIdConstants.buildAppKey()
                AdIdConstants.keyOpenA.let { key ->
                    val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                    if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                }
                id
            }
            AppHelper.decode("", "") -> {
                var id = AdIdConstants.adIdOpenB
                val seedKey = AdIdConstants.buildAppKey()
                AdIdConstants.keyOpenB.let { key ->
                    val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                    if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                }
                id
            }
            else -> {
                var id = AdIdConstants.adIdOpenC
                val seedKey = AdIdConstants.buildAppKey()
                AdIdConstants.keyOpenC.let { key ->
                    val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                    if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                }
                id
            }
        }
    }

    /** Drops the callbacks and the loaded ad. */
    fun destroy() = NativeAdLoader.destroy(this)
}
