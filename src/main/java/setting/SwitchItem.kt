package setting

import row.RowPresenter

/** A row with a title and a switch; a tap flips [isChecked] and reports it to the list's receiver. */
class SwitchItem(id: Int) : RowPresenter(id) {
    var titleRes = 0
    var isChecked = false
}
