/*
 * Keeps the heart-rate switch and its stored preference in step. Each check change writes
 * GlobalPrefs.isHeartRateRecordOpen and swaps the activity's title between the on and off strings,
 * matching the initial state that AdvancedSettingsActivity.initListeners sets.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.widget.CompoundButton
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.settings3.GlobalPrefs

class AdvancedSettingsSwitchListener(val activity: AdvancedSettingsActivity): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, on: Boolean) {
        GlobalPrefs.isHeartRateRecordOpen = on
        if(on){
            activity.binding.title.setText(R.string.txt_on_btn)
        }else{
            activity.binding.title.setText(R.string.txt_off_btn)
        }
    }
}
