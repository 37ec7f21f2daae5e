/*
 * Holds a settings group's rows along with group-level style values. addItem creates the children
 * list on its first call and returns the group for chaining.
 */
package settings

import android.graphics.Typeface
import row.RowPresenter

/** A group of rows of a settings list, drawn as one rounded block by [group.GroupView]. */
class SettingGroup {
    /**
     * This list stays null until the first addItem, so readers must handle null.
     */
    var children: ArrayList<RowPresenter>? = null
    var callback: Any? = null

    /**
     * Sizes default to 0, and colours and margins default to -1, the same unset markers that
     * RowPresenter uses.
     */
    var headerSize = 0
    var headerColor = -1
    var headerStyle: Typeface? = null
    var headerBottomPaddingDp = 8
    var titleSize = 0
    var titleColor = -1
    var titleStyle: Typeface? = null
    var subTitleSize = 0
    var subTitleColor = -1
    var subTitleStyle: Typeface? = null
    var rightTextSize = 0
    var rightTextColor = -1
    var rightTextStyle: Typeface? = null
    var rightIconSize = -1
    var dividerColor = -1
    var dividerMarginLeft = -1
    var dividerMarginRight = -1
    var itemPadding = -1
    var itemHeight = -1
    var showDivider = true
    var backgroundRes = 0
    var cornerRadius = 0
    var hasTopMargin = true
    var topMargin = 0

    /** Whether space is left above the group. */
    var hasHeader: Boolean
        get() = hasTopMargin
        set(value) {
            // hasHeader and hasTopMargin are one flag under two names.
            hasTopMargin = value
        }
    var showTitle = false
    var hasFooter = false
    var topPadding = 0
    var bottomPadding = 0
    var backgroundResId: Int
        get() = backgroundRes
        set(value) {
            // backgroundResId is another name for backgroundRes.
            backgroundRes = value
        }

    fun addItem(item: RowPresenter): SettingGroup {
        val list = children ?: ArrayList<RowPresenter>().also { children = it }
        list.add(item)
        return this
    }
}
