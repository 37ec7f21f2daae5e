/*
 * A settings row that inflates the remove-ad layout and sizes its label text to the width left
 * after the row's insets. On click it runs the presenter's action through taskRunner and then
 * notifies the presenter's listener.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.telemetry.AppHelper
import app.util.DeviceCheck
import row.AdRowBase
import row.RowPresenter
import app.ui.util.TextFitUtils

class RemoveAdRowView(activity: Activity) : AdRowBase(activity), View.OnClickListener {

    override fun initView() {
        LayoutInflater.from(activity).inflate(R.layout.widget_remove_ad_row, this)
        // The width is the screen width minus 2×25dp, 20dp and two 8dp insets, each rounded to
        // pixels separately. At density 2.0 that is 86dp, so the width is screenWidth − 172 px.
        TextFitUtils.autoSizeText(
            findViewById<TextView>(R.id.tv), 0f,
            (DeviceCheck.screenWidth() - 2 * AppHelper.roundDpToPx(25) - AppHelper.roundDpToPx(20))
                    - AppHelper.roundDpToPx(8) - AppHelper.roundDpToPx(8), 0, 1
        )
        setOnClickListener(this)
    }

    override fun bindPresenter(presenter: RowPresenter) {
        // The presenter must be a SettingsPlaceholder, because onClick casts it again and throws
        // otherwise.
        this.presenter = presenter as SettingsPlaceholder;
    }

    override fun onClick(view: View) {
        // If taskRunner is null the action is skipped, but the listener is still notified.
        taskRunner?.run((presenter as SettingsPlaceholder).action)
        (presenter as SettingsPlaceholder).listener?.onAction()
    }
}
