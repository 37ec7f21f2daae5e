package ads2

import android.annotation.SuppressLint
import android.content.Context
import app.adids.AdIdConstants
import app.telemetry.AppHelper

@SuppressLint("StaticFieldLeak")
object FallbackAdConfig : NativeAdLoader(0) {

    const val ENABLED = true

    override fun getAdUnitId(context: Context): String {
        val code = AppHelper.decodeString("", "")
        val id = AdIdConstants.resolveId(context)

        return id
    }

    override fun getConfigKey(): String {
        return AppHelper.decodeString("", "")
    }

    override fun isEnabled(): Boolean {
        return ENABLED
    }

    /** The native ad loader of this placement: this one. */
    fun getNativeLoader(): NativeAdLoader = this

    /** Puts this placement back to its start: the held ad is released (its card is no longer shown). */
    fun initialize(context: Context) = releaseAd(context)
}
