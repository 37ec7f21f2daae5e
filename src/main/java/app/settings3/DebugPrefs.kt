/*
 * Keeps developer and test switches in the debug_data preferences file, which are read and written
 * through delegated properties.
 */
package app.settings3

import com.cylalor.kotpref.KotStoreBase

object DebugPrefs : KotStoreBase() {

    override val prefName: String get() {
        return "debug_data"
    }

    var debugAB by booleanPref("new_debug_ab", true, true)

    var userDebugAdjust by booleanPref("userDebugAdjust", false)

    var isAJTrue by booleanPref("isAJTrue", false)

    var alwaysShowNewUserGuide by booleanPref("alwaysShowNewUserGuide", false)

    var alwaysShowMeasureGuide by booleanPref("alwaysShowMeasureGuide", false)

    var showPermissionOverlay by booleanPref("showPermissionOverlay", false)

    var openDevKit by booleanPref("open_dev_kit", false)

    /**
     * These are declared val, so this object offers no setter for them; a read gives the stored
     * text or the default.
     */
    val fullAdStrategyAValue by stringPref("fullAdStrategyAValue", "66")
    val fullAdStrategyBValue by stringPref("fullAdStrategyBValue", "2")

}
