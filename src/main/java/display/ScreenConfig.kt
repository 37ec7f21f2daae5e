package display

import app.util.DeviceCheck

/** Screen size classes under the names the guide's cards read: see [DeviceCheck]. */
object ScreenConfig {
    fun isWide(): Boolean = DeviceCheck.isLargeScreen()

    fun isCompact(): Boolean = DeviceCheck.isSmallScreen()

    fun isMedium(): Boolean = !isCompact() && !isWide()
}
