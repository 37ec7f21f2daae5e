/*
 * Debug form that sends a chosen date, hour and step count as a broadcast restricted to this app's
 * package. The hour text field and the TimePicker keep each other in sync through the text-watcher
 * and time-changed callbacks, and the training checkbox shows or hides the picker. On Add, a day
 * before today first clears two stored record dates, and a checked training box adds an exact
 * millisecond timestamp to the intent.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.property.viewBindingActivity
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.pedometer.data.CommonBasicStore
import databinding.DebugAddStepActivityBinding
import app.view.util.setOnClickWithTrigger
import java.util.Calendar
import app.pedometer.PedometerController

class DebugAddStepActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener,
    TimePicker.OnTimeChangedListener, TextWatcher {
    val binding by viewBindingActivity(DebugAddStepActivityBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.activity_debug_add_step
    }

    override fun initParams() {
        // Show toolbar
        setupToolbar()
    }

    override fun initListeners() {
        binding.tpTime.setOnTimeChangedListener(this)
        binding.cbTraining.setOnCheckedChangeListener(this)
        // The field is seeded before the watcher is attached, so this first setText doesn't run
        // afterTextChanged.
        binding.etHour.setText(binding.tpTime.currentHour.toString())
        binding.etHour.addTextChangedListener(this)
        binding.btnAdd.setOnClickWithTrigger {
            val year = binding.dpDate.year
            // DatePicker months are zero-based, so adding one gives 1-12.
            val month = binding.dpDate.month + 1
            val day = binding.dpDate.dayOfMonth
            val hour = binding.tpTime.currentHour.toLong()
            // A max of -1 turns off the upper bound; blank or non-numeric input falls back to 500.
            val steps = parseOrDefault(binding.etSteps, 500, -1)
            // year*10000 + month*100 + day keeps year, month and day in separate digit places, so
            // a later day always gives a larger number and plain comparison works.
            val timestamp = year * 10000L + month * 100L + day
            Log.d(
                ij.a_2.k("", ""),
                ij.a_2.k("", "") + timestamp + ij.a_2.k("", "") + hour + ij.a_2.k("", "") + steps
            )

            val todaySteps = PedometerController.todaySteps
            val cal = Calendar.getInstance()
            val todayTimestamp =
                cal[Calendar.YEAR] * 10000L + (cal[Calendar.MONTH] + 1) * 100L + cal[Calendar.DATE]
            // Only an earlier day resets the week-record and badge dates to 0; today or a later
            // day leaves them as they are.
            if (timestamp < todayTimestamp) {
                CommonBasicStore.putLong("key_last_days_in_week_record_date", 0L)
                CommonBasicStore.putLong("key_got_badge_date", 0L)
                Log.d("StepUtils", "week record date was reset")
            }

            val it = Intent(ij.a_2.k("", ""))
            it.putExtra(ij.a_2.k("", ""), timestamp)
            it.putExtra(ij.a_2.k("", ""), hour)
            it.putExtra(ij.a_2.k("", ""), steps)
            it.setPackage(packageName)
            if (binding.cbTraining.isChecked) {
                val minute = binding.tpTime.currentMinute
                val cal2 = Calendar.getInstance()
                // month - 1 converts back to Calendar's zero-based month; seconds and milliseconds
                // are zeroed so the value lands exactly on the chosen minute.
                cal2.set(year, month - 1, day, hour.toInt(), minute, 0)
                cal2[Calendar.MILLISECOND] = 0
                val trainingTimestamp = cal2.timeInMillis
                it.putExtra(ij.a_2.k("", ""), trainingTimestamp)
            }
            sendBroadcast(it)
        }
    }

    /**
     * On a parse failure it shows a toast, writes the default into the field and returns it; with
     * a non-negative max, values at or above max are also replaced, e.g. hour 25 with max 24
     * becomes 12.
     */
    fun parseOrDefault(et: EditText, default: Long, max: Long): Long {
        val value: Long = try {
            java.lang.Long.valueOf(et.text.toString())
        } catch (e: Exception) {
            Toast.makeText(this, ij.a_2.k("", ""), Toast.LENGTH_SHORT).show()
            et.setText(default.toString() + "")
            return default
        }
        return if (0 <= max && max <= value) {
            et.setText(default.toString() + "")
            default
        } else {
            value
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val hour = s.toString()
        if (hour.trim { it <= ' ' }.length > 0) {
            val newHour = parseOrDefault(binding.etHour, 12, 24)
            // Comparing first stops the loop onTimeChanged, then setText, then afterTextChanged,
            // because the echoed hour already matches the picker.
            if (newHour != binding.tpTime.currentHour.toLong()) {
                binding.tpTime.currentHour = newHour.toInt()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only visibility changes; the picker's hour is still read on Add either way.
        binding.tpTime.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        binding.etHour.setText(hourOfDay.toString())
    }
}
