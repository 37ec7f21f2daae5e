package app.adids

import android.content.Context
import app.pedometer.AdIdResolver
import app.telemetry.AppHelper

/**
 * Ad unit ids of the native and interstitial ads (primary, secondary, fallback; old and new installs), and the
 * keys under which updated ids may be stored. All are hidden strings.
 */
object AdIdConstants {
    val fallbackIdNew: String = AppHelper.decodeString("", "")
    val fallbackIdOld: String = AppHelper.decodeString("", "")
    val fallbackKeyNew: String = AppHelper.decodeString("", "")
    val fallbackKeyOld: String = AppHelper.decodeString("", "")
    val prefix: String = AppHelper.decodeString("", "")
    val primaryIdNew: String = AppHelper.decodeString("", "")
    val primaryIdOld: String = AppHelper.decodeString("", "")
    val primaryKeyNew: String = AppHelper.decodeString("", "")
    val primaryKeyOld: String = AppHelper.decodeString("", "")
    val secondaryIdNew: String = AppHelper.decodeString("", "")
    val secondaryIdOld: String = AppHelper.decodeString("", "")
    val secondaryKeyNew: String = AppHelper.decodeString("", "")
    val secondaryKeyOld: String = AppHelper.decodeString("", "")
    val serverFallbackId: String = AppHelper.decodeString("", "")
    val serverFallbackKey: String = AppHelper.decodeString("", "")
    val serverPrimaryId: String = AppHelper.decodeString("", "")
    val serverPrimaryKey: String = AppHelper.decodeString("", "")
    val serverSecondaryId: String = AppHelper.decodeString("", "")
    val serverSecondaryKey: String = AppHelper.decodeString("", "")
    val unitFallbackId: String = AppHelper.decodeString("", "")
    val unitFallbackKey: String = AppHelper.decodeString("", "")
    val unitPrimaryId: String = AppHelper.decodeString("", "")
    val unitPrimaryKey: String = AppHelper.decodeString("", "")
    val unitSecondaryId: String = AppHelper.decodeString("", "")
    val unitSecondaryKey: String = AppHelper.decodeString("", "")

    /** The key that the stored ids are read with. */
    fun resolveKey(): String = AppHelper.decodeString("", "")

    /** The primary unit id: a stored update if there is one, else the built-in id. */
    fun resolveId(context: Context): String =
        AdIdResolver.resolveIds(context, resolveKey(), unitPrimaryKey).values.firstOrNull() ?: unitPrimaryId
}
