/*
 * Holds the app-open ad unit ids for regions A, B and C, each with a 1, 2, flag-off and flag-on
 * variant and an open id. It also holds the keys under which updated ids may be stored, and an app
 * key. Every field's value comes from AppHelper.decodeString, and callers read the fields
 * directly.
 */
package app.ids

import app.telemetry.AppHelper

/**
 * Ad unit ids of the app-open ads per region and mode, and the keys under which updated ids may be stored.
 * All are hidden strings.
 */
object AdIdConstants {
    /**
     * A Kotlin object initializes all these fields together on first access, so a decode that
     * throws makes that first access fail.
     */
    val adIdA1: String = AppHelper.decodeString("", "")
    val adIdA2: String = AppHelper.decodeString("", "")
    val adIdAFlagOff: String = AppHelper.decodeString("", "")
    val adIdAFlagOn: String = AppHelper.decodeString("", "")
    val adIdB1: String = AppHelper.decodeString("", "")
    val adIdB2: String = AppHelper.decodeString("", "")
    val adIdBFlagOff: String = AppHelper.decodeString("", "")
    val adIdBFlagOn: String = AppHelper.decodeString("", "")
    val adIdC1: String = AppHelper.decodeString("", "")
    val adIdC2: String = AppHelper.decodeString("", "")
    val adIdCFlagOff: String = AppHelper.decodeString("", "")
    val adIdCFlagOn: String = AppHelper.decodeString("", "")
    val adIdOpenA: String = AppHelper.decodeString("", "")
    val adIdOpenB: String = AppHelper.decodeString("", "")
    val adIdOpenC: String = AppHelper.decodeString("", "")
    /**
     * appKey is decoded once at first use, whereas buildAppKey below decodes anew on each call.
     */
    val appKey: String = AppHelper.decodeString("", "")
    /**
     * The key fields below repeat the suffixes of the id fields above, from A1 through OpenC.
     */
    val keyA1: String = AppHelper.decodeString("", "")
    val keyA2: String = AppHelper.decodeString("", "")
    val keyAFlagOff: String = AppHelper.decodeString("", "")
    val keyAFlagOn: String = AppHelper.decodeString("", "")
    val keyB1: String = AppHelper.decodeString("", "")
    val keyB2: String = AppHelper.decodeString("", "")
    val keyBFlagOff: String = AppHelper.decodeString("", "")
    val keyBFlagOn: String = AppHelper.decodeString("", "")
    val keyC1: String = AppHelper.decodeString("", "")
    val keyC2: String = AppHelper.decodeString("", "")
    val keyCFlagOff: String = AppHelper.decodeString("", "")
    val keyCFlagOn: String = AppHelper.decodeString("", "")
    val keyOpenA: String = AppHelper.decodeString("", "")
    val keyOpenB: String = AppHelper.decodeString("", "")
    val keyOpenC: String = AppHelper.decodeString("", "")

    /** The key that the stored ids are read with. */
    fun buildAppKey(): String = AppHelper.decodeString("", "")
}
