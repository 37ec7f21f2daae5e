package app.prefs

import app.telemetry.AppHelper
import com.cylalor.kotpref.v_2

object AppPrefs : v_2(0) {
    override fun c(): String = AppHelper.decodeString("", "")

    var primaryFlag: Boolean by booleanPref(AppHelper.decodeString("", ""), false)
    var secondaryFlag: Boolean by booleanPref(AppHelper.decodeString("", ""), false)

    /** Whether the first permission guide is on (the first of the flags). */
    val firstGuide: Boolean
        get() = primaryFlag

    val instance: AppPrefs
        get() = this
}
