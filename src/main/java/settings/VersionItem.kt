package settings

import action.Action
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import row.RowPresenter

/** A centred line of text (the app version) under the settings; a tap goes to [clickListener]. */
class VersionItem : RowPresenter(R.id.me_version) {
    var text: String? = null
    var textColor = 0
    var clickListener: Action? = null
}
