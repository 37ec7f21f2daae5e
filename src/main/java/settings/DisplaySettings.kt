package settings

import display.ScreenConfig

/** Display choices of the guide texts: compact text on compact screens. */
object DisplaySettings {
    val useCompactText: Boolean
        get() = ScreenConfig.isCompact()
}
