/*
 * Holds the alarm list for the alarm screen. addOrUpdateAlarm records one alarm through
 * AlarmRepository and then publishes a freshly loaded list through alarms.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y
import base.BaseViewModel
import kotlinx.coroutines.launch
import model.Alarm
import app.settings3.AlarmRepository

class AlarmVM : BaseViewModel() {
    private val alarmsData = y<List<Alarm>>()
    val alarms: y<List<Alarm>> = alarmsData

    fun addOrUpdateAlarm(alarm: Alarm) {
        viewModelScope.launch {
            AlarmRepository.recordAlarm(alarm)
            // This second coroutine is started in viewModelScope only after recordAlarm returns.
            // The reload therefore runs after the record step.
            viewModelScope.launch {
                val list = AlarmRepository.loadAlarms(false)
                alarmsData.k(list)
            }
        }
    }
}
