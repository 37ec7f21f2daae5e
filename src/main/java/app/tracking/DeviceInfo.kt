/*
 * Gathers device facts for tracking: a country code, screen size, SIM state and an emulator check.
 * It also holds infoMap, a shared map that TrackingInfo fills with collected key/value pairs.
 * infoMap is a LinkedHashMap, so entries keep the order they were first inserted. Callers set
 * onReady and limitAdTracking; TrackingInfo.collectInfo runs onReady after storing the advertising
 * id only when limitAdTracking is true.
 */
package app.tracking

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.telemetry.AppHelper
import v2.ConfigurationCompat
import java.util.LinkedHashMap
import java.util.Locale

object DeviceInfo {
    val infoMap: MutableMap<String, String> = LinkedHashMap()
    var onReady: (() -> Any)? = null
    var limitAdTracking: Boolean = false
    /** Set once the Flutter side has asked for the collected device info. */
    var infoRequested: Boolean = false

    /**
     * Country is resolved in a fixed order: the fallback if it is not empty, else the SIM country,
     * then the first system locale's country, then the default locale's country. The result is
     * uppercased or empty, e.g. a SIM value of "us" becomes "US".
     */
    fun getCountryCode(context: Application, fallback: String?): String {
        val currentKey = AppHelper.decodeString("", "")
        var country: String = (if (TextUtils.isEmpty(fallback)) getSimCountry(context) else fallback) ?: ""

        if (TextUtils.isEmpty(country)) {
            // A failure while reading the system locales leaves country empty, so the
            // default-locale fallback below still runs.
            country = (try {
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            } catch (e: Exception) {
                e.printStackTrace(); null
            })?.mImpl?.let { wrapper ->
                try {
                    AppHelper.decodeString("", "")
                    if (wrapper.size() > 0) {
                        // Only a non-empty country is kept; an empty one falls through to the
                        // default locale.
                        wrapper.get()?.country?.takeIf { it.isNotEmpty() }
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
            } ?: ""
        }

        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().country
            if (TextUtils.isEmpty(country)) country = ""
        }

        return if (TextUtils.isEmpty(country)) "" else country.uppercase(Locale.getDefault())
    }

    /**
     * Returns the default display's width and height in pixels as "width*height", e.g.
     * "1080*2400". It returns an empty string if the service is missing or any call throws.
     */
    fun getScreenResolution(context: Application): String {
        try {
            (context.getSystemService(AppHelper.decodeString("", "")) as WindowManager?)?.let {
                val dm = DisplayMetrics()
                it.defaultDisplay.getMetrics(dm)
                return "${dm.widthPixels}*${dm.heightPixels}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the SIM ISO country as reported, without a case change, or an empty string when it
     * is empty or the lookup throws.
     */
    fun getSimCountry(context: Application): String {
        val prefKey = AppHelper.decodeString("", "")
        try {
            val simCountry = (context.getSystemService(AppHelper.decodeString("", "")) as TelephonyManager).simCountryIso
            if (!TextUtils.isEmpty(simCountry)) return simCountry
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun hasSim(context: Application): Boolean {
        val prefKey = AppHelper.decodeString("", "")
        try {
            val state = (context.getSystemService(AppHelper.decodeString("", "")) as TelephonyManager).simState
            // From API 26, a SIM that is not ready also counts as missing. Any other state, locked
            // ones included, counts as present; exceptions give false.
            return if (Build.VERSION.SDK_INT >= 26) {
                state != TelephonyManager.SIM_STATE_UNKNOWN
                        && state != TelephonyManager.SIM_STATE_ABSENT
                        && state != TelephonyManager.SIM_STATE_NOT_READY
            } else {
                state != TelephonyManager.SIM_STATE_UNKNOWN
                        && state != TelephonyManager.SIM_STATE_ABSENT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isEmulator(): Boolean {
        return try {
            val hardware = Build.HARDWARE.trim()
            val checkPrefix = AppHelper.decodeString("", "")
            // Returns false only when all the checks pass: hardware differs from the prefix, model
            // and manufacturer lack their markers, brand and device do not both start with their
            // prefixes, and product differs. A single match gives true, and an exception gives
            // false.
            if (hardware != checkPrefix && !Build.MODEL.contains(AppHelper.decodeString("", "")) && !Build.MANUFACTURER.contains(AppHelper.decodeString("", "")) &&
                (!Build.BRAND.startsWith(AppHelper.decodeString("", "")) || !Build.DEVICE.startsWith(AppHelper.decodeString("", ""))) &&
                AppHelper.decodeString("", "") != Build.PRODUCT) {
                false
            } else true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
