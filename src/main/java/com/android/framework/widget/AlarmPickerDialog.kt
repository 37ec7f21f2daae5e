/*
 * Shows a non-draggable bottom sheet for picking an alarm's time and week days, either editing
 * originalAlarm or starting a new alarm of the given alarmType. The constructor inflates the
 * layout and calls setContentView. That call seeds editedAlarm from the current time or from
 * originalAlarm, mirrors it into the time picker and day chooser, and wires the buttons. Day
 * changes are written into editedAlarm and re-check whether confirm is enabled. Confirm copies the
 * widgets' values into editedAlarm and passes it to onResult after dismissing, while deletion goes
 * through a confirmation CommonDialog with DeleteAlarmAction.
 */
package com.android.framework.widget

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import base.BaseBottomSheetDialog
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.weekview.WeekDaysChooseView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding2.AlarmBinding
import app.view.util.setOnClickWithTrigger
import model.Alarm
import app.tasks.DispatchRunnable
import app.time.hourOfDay
import app.time.minuteOfHour

class AlarmPickerDialog(context: Context, val alarmType: Int, val originalAlarm: Alarm?) : BaseBottomSheetDialog(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    val binding: AlarmBinding
    /**
     * Working copy filled in setContentView; it is the object handed to onResult on confirm, never
     * originalAlarm itself.
     */
    val editedAlarm: Alarm = Alarm()
    var onResult: ((Alarm) -> Unit)? = null
    var onBeforeConfirm: (() -> Unit)? = null
    init {
        val view = layoutInflater.inflate(R.layout.dialog_alarm_picker, null)
        binding = AlarmBinding.bind(view)
        setContentView(view)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        binding.timePicker.run {
            // On API 26 and later, hides the first child of the fifth child of the picker's first
            // LinearLayout; any exception from a view tree of another shape is ignored and the
            // picker is left as is.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    ((getChildAt(0) as LinearLayout).getChildAt(4) as LinearLayout).getChildAt(0).visibility =
                        View.GONE
                } catch (e: Exception) {
                }
            }
            setIs24HourView(true)
        }

        binding.ivDelete.run {
            visibility = if (originalAlarm != null) View.VISIBLE else View.GONE
        }

        editedAlarm.run {
            // this@AlarmPickerDialog is needed because inside run a bare alarmType would refer to
            // editedAlarm's own property.
            alarmType = this@AlarmPickerDialog.alarmType
            // All seven week days.
            weekFlags = 127
            // Defaults come from now and are then overwritten by originalAlarm when editing; e.g.
            // a new alarm opened at 07:45 starts at 07:45 on every day.
            val currentTime = System.currentTimeMillis()
            hour = currentTime.hourOfDay()
            minute = currentTime.minuteOfHour()
            originalAlarm?.let {
                // createdAt is carried over so the confirm handler keeps the original creation
                // time instead of stamping a new one.
                createdAt = it.createdAt
                hour = it.hour
                minute = it.minute
                weekFlags = it.weekFlags
            }
        }

        binding.timePicker.run {
            currentHour = editedAlarm.hour
            currentMinute = editedAlarm.minute
        }

        val weekFlags = editedAlarm.weekFlags
        binding.weekDaysChooser.run {
            weekChooseFlag = weekFlags
            // Run once up front so the confirm button's enabled state matches the initial values.
            updateConfirmState()
        }

        when (alarmType) {
            0 -> binding.titleText.text = context.getString(2131951672, context.getString(2131951713))
            1 -> binding.titleText.text = context.getString(2131951672, context.getString(2131952025))
            2 -> binding.titleText.text = context.getString(2131951672, context.getString(2131951717))
            3 -> binding.titleText.text = context.getString(2131951672, context.getString(2131952633))
            6 -> binding.titleText.text = context.getString(2131951672, context.getString(2131951839))
        }
        binding.weekDaysChooser.setOnWeekDaysCheckedListener(object : WeekDaysChooseView.OnWeekDaysCheckedListener {
            override fun onWeekDaysChecked() {
                editedAlarm.weekFlags = binding.weekDaysChooser.weekChooseFlag
                updateConfirmState()
            }
        })
        binding.timePicker.setOnTimeChangedListener(TimeChangedListener(this))
        binding.endText.setOnClickWithTrigger {
            // onBeforeConfirm runs before any field is copied, and the final time and days are
            // read from the widgets rather than relied on from listeners.
            onBeforeConfirm?.invoke()
            // Zero marks an alarm that was never saved; only then is a creation time set.
            if (editedAlarm.createdAt == 0L) {
                editedAlarm.createdAt = System.currentTimeMillis()
            }
            editedAlarm.hour = binding.timePicker.currentHour
            editedAlarm.minute = binding.timePicker.currentMinute
            editedAlarm.weekFlags = binding.weekDaysChooser.weekChooseFlag
            // Dismissal happens before onResult, so the callback runs with the sheet already
            // closed.
            dismiss()
            onResult?.invoke(editedAlarm)
        }
        binding.startText.setOnClickWithTrigger {
            dismiss()
        }
        binding.divider.setOnClickWithTrigger {
            // The delete step is passed as the confirmation dialog's onCancelAction.
            CommonDialog(this.context, messageResId = 2131951929, positiveResId = 2131951926, negativeResId = 2131951647, onCancelAction = DeleteAlarmAction(this)).show()
        }

        // Queued on rootLayout, so it runs after this setup has returned.
        binding.rootLayout.post((DispatchRunnable(this,4)))
    }
    override fun dismiss() {
        super.dismiss()
    }

    fun showWithCallback(onResult: (Alarm) -> Unit) {
        // onResult is assigned right after show(); the confirm and delete paths read it only when
        // clicked.
        this.show()
        this.onResult = onResult
    }
    fun updateConfirmState() {
        // Confirm is enabled only when editedAlarm's string form differs from originalAlarm's; for
        // a new alarm the comparison is against the text "null".
        binding.endText.isEnabled = editedAlarm.toString() != originalAlarm.toString()
        if (binding.endText.isEnabled) {
            binding.endText.setTextColor(ContextCompat.getColor(this.context, R.color.white))
        } else {
            binding.endText.setTextColor(ContextCompat.getColor(this.context, R.color.white_50))
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet opens fully expanded and with dragging off, so it cannot be swiped closed.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        getBehavior().isDraggable = false
    }
}
