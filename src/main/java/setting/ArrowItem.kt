package setting

import action.Action
import row.RowPresenter

/** A row with an optional icon, a title (or [value] text) and an arrow; a tap goes to [onClick] or the list's receiver. */
class ArrowItem(id: Int) : RowPresenter(id) {
    var titleRes = 0
    var iconRes = 0
    var iconMarginEnd = -1
    var rightIconMargin = -1
    var iconTextSize = 0
    var value: String? = null
    var onClick: Action? = null
}
