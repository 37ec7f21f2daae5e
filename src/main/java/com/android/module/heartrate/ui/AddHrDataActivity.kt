/*
 * Shows a dialog-styled screen for entering or editing one heart-rate reading: bpm from a picker
 * bounded to 40–220, date, time, age, gender and note tags. initData adopts the record passed in
 * the intent or builds a new one, then snapshots it into originalRecord before onDialogShown wires
 * the views. The listener classes get the activity and work on the shared record, and updateSlice
 * re-derives the status band, colours and description from it. onBackPressed compares record with
 * the snapshot to decide between closing at once and asking for confirmation.
 */
package com.android.module.heartrate.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.property.viewBindingActivity
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.ui.BaseDialogActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.adapter.NoteAdapter
import com.android.framework.widget.CommonDialog
import com.android.module.heartrate.db.HeartRateInfo
import com.google.android.flexbox.FlexboxLayoutManager
import app.util.DeviceCheck
import databinding.AddHrBinding
import app.dispatch2.FontLoader
import app.telemetry.AppHelper
import kotlinx.coroutines.launch
import app.settings3.GlobalPrefs
import settings.HeartRateSettings
import style.setBgColor
import style.updateRoundStyle
import app.support.AppUtils
import app.ui.util.TextFitUtils
import app.ui.util.ViewLayoutUtils

class AddHrDataActivity : BaseDialogActivity() {
    /**
     * The reading being edited. initData always leaves it non-null, and later methods rely on that
     * through !!.
     */
    var record: HeartRateInfo? = null
    /**
     * A separate instance holding copies of the fields, so later changes to record do not alter
     * the baseline used on back press.
     */
    var originalRecord: HeartRateInfo? = null
    val pair = IntArray(2)
    /**
     * Lazy, so record?.notes is read on first access, after initData has set record rather than at
     * construction.
     */
    val noteAdapter by lazy {
        NoteAdapter(
            GlobalPrefs.notes,
            this.record?.notes,
            AddHrStringMapper(this),
            AddHrNotesListener(this)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // as? gives null when the extra is missing or of another type, which falls through to
        // building a fresh record.
        record = (intent.getSerializableExtra(AppHelper.decode("", "")) as? HeartRateInfo)

        if (record == null) {
            record = HeartRateInfo().apply {
                bpm = HeartRateSettings.lastBpm
                gender = AppUtils.loadGender()
                age = GlobalPrefs.userAge
            }
        } else if (record?.age == 0) {
            record?.age = GlobalPrefs.userAge
        }

        // Without an id the record counts as new: its time is reset to now even if one was passed
        // in, and chart-backed records also take the current gender and age.
        if (!isEditMode()) {
            record?.recordTime = System.currentTimeMillis()

            if (hasChartData()) {
                record?.apply {
                    gender = AppUtils.loadGender()
                    age = GlobalPrefs.userAge
                }
            }
        }

        // Snapshot of the values as opened, compared on back press
        originalRecord =
            if (record == null) null
            else HeartRateInfo().apply {
                bpm = record!!.bpm
                recordTime = record!!.recordTime
                age = record!!.age
                gender = record!!.gender

                val sourceTags = record!!.notes
                // A null notes list stays null and an empty one becomes an empty ArrayList.
                // onBackPressed treats both as "" anyway.
                notes =
                    if (sourceTags != null) {
                        ArrayList<String>().apply {
                            if (sourceTags.isNotEmpty()) {
                                addAll(sourceTags)
                            }
                        }
                    } else null
            }
    }

    override fun getLayoutId(): Int = R.layout.dialog_add_hr

    /**
     * updateSlice runs first so the status, colours and description match the record before any
     * listener can change it.
     */
    override fun onDialogShown() {
        updateSlice()

        if (DeviceCheck.isNarrowScreen()) {
            binding.tvDate.updateLayoutParams {
                width = AppHelper.roundDpToPx(120)
            }
            ViewLayoutUtils.updateLayout(binding.divider, DividerParamsUpdater)
        }

        if (DeviceCheck.isShortScreen()) {
            binding.pickerView.updateLayoutParams {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the picker sizes to its content on
                // short screens.
                height = -2
            }
        }

        lifecycleScope.launch {
            initialLayout(binding, this@AddHrDataActivity)
        }

        if (isEditMode()) {
            binding.ivAdd.setImageResource(R.drawable.ic_icon_normal_edit)
            binding.tvAdd.setText(2131951961)
            binding.tvSave.setText(2131952396)
        }

        binding.ageGenderView.apply {
            onGenderChanged = UpdateGenderReference(this@AddHrDataActivity)
            onAgeChanged = UpdateAgeReference(this@AddHrDataActivity)
        }

        updateAgeGender()

        binding.layerDesc.setOnClickWithTrigger(AddRecordLambda(this))

        binding.tvCancel.setOnClickWithTrigger(AddHrDataBackListener(this))

        binding.tvSave.setOnClickWithTrigger(AddHrSaveClickListener(this))

        binding.layerEdit.setOnClickWithTrigger(EditNotesLambda(this))

        setFolded(false)

        binding.viewFolded.setOnClickWithTrigger(VisibilityToggleLambda(binding, this))

        binding.tvDate.setOnClickWithTrigger(
            AddHrDataShowDatePicker(this)
        )

        binding.tvTime.setOnClickWithTrigger(
            TimeRangeSelectedLambda(this)
        )

        // Safe to dereference only because initData has already run.
        val currentRecord = record!!
        val dateTimeText =
            AppUtils.formatDateTime(
                currentRecord.recordTime,
                false,
                false,
                AppHelper.decode("", ""), 7
            )

        val dateTimeParts = dateTimeText.split(AppHelper.decode("", ""))

        // The date and time labels are set only when the split gives at least two parts. Otherwise
        // they keep their layout text.
        if (dateTimeParts.size >= 2) {
            binding.tvDate.text = dateTimeParts[0]
            binding.tvTime.text = dateTimeParts[1]
        }

        binding.pickerView.apply {
            setContentNormalTextTypeface(
                FontLoader.getFont(R.font.hindvadodara_bold, this@AddHrDataActivity)
            )

            setContentSelectedTextTypeface(
                FontLoader.getFont(R.font.hindvadodara_bold, this@AddHrDataActivity)
            )

            // 181 labels, one for each value from 40 to 220 inclusive, matching
            // minValue..maxValue.
            displayedValues = IntRange(40, 220)
                .map { it.toString() }
                .toTypedArray()

            minValue = 40

            maxValue = 220
        }

        // Out-of-range values are clamped, e.g. bpm 250 shows as 220 and bpm 30 as 40. A null
        // record falls back to 80.
        binding.pickerView.value = (record?.bpm ?: 80).coerceIn(40, 220)

        binding.pickerView.setOnValueChangedListener(
            AddHrDataBpmPickerListener(this)
        )

        binding.rvTags.apply {
            layoutManager = FlexboxLayoutManager(this@AddHrDataActivity).apply {
                h1()
            }

            adapter = noteAdapter
        }

        // This coroutine is scheduled only for new records, never when editing.
        if (!isEditMode()) {
            lifecycleScope
                .launchWhenStarted(AddHrDataInitDialogCoroutine(this))
        }
    }

    fun updateSlice() {
        // Returns without touching the views if there is no record yet.
        val currentRecord = record ?: return

        val sliceInfoList = androidx.activity.q_2.Q(currentRecord)
        val sliceView = binding.sliceView
        val bpmValue = currentRecord.bpm.toFloat()

        sliceView.sliceData = sliceInfoList
        sliceView.rangeMin = 40f
        sliceView.rangeMax = 220f
        // Clamping keeps the marker inside rangeMin..rangeMax, e.g. bpm 35 is drawn at 40f.
        sliceView.selectedValue =
            when {
                bpmValue < 40f  -> 40f
                bpmValue > 220f -> 220f
                else            -> bpmValue
            }

        sliceView.invalidate()

        val selectedSlice = androidx.activity.q_2.P(currentRecord, sliceInfoList)
        binding.tvStatus.text = selectedSlice.name
        // The result text is picked by matching the slice name against two localized strings. Any
        // other name gets the third resource.
        binding.tvResult.setText(
            when (selectedSlice.name) {
                getString(2131952416) -> 2131952417
                getString(2131951990) -> 2131951991
                else -> 2131952273
            }
        )

        binding.indicatorStatus.updateRoundStyle {
            setBgColor(selectedSlice.color)
        }

        binding.pickerView.setDividerColor(
            selectedSlice.color
        )

        binding.tvDesc.text = getString(
            2131952380,
            getString(2131952028),
            selectedSlice.desc
        )

        // Width budget is the screen width minus four 10dp margins minus 21dp, e.g. 1080px at
        // density 3 gives 1080 - 120 - 63 = 897px.
        TextFitUtils.autoSizeText(
            binding.tvDesc,
            AppHelper.spToPx(18),
            DeviceCheck.getScreenWidth() - (AppHelper.roundDpToPx(10) * 4) - AppHelper.roundDpToPx(21)
        )
    }

    /**
     * true shows the mask, edit layer and tags with the arrow at 0°. false hides them and turns
     * the arrow to -90°, the state set during setup.
     */
    fun setFolded(isFolded: Boolean) {
        binding.ivDown.rotation =
            if (isFolded) 0f else -90f

        binding.mask.visibility =
            if (isFolded) View.VISIBLE else View.GONE

        binding.layerEdit.visibility =
            if (isFolded) View.VISIBLE else View.GONE

        binding.rvTags.visibility =
            if (!isFolded) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 101 with RESULT_OK reloads the tag choices from GlobalPrefs.notes. The
        // record's selected notes are left as they are.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            noteAdapter.updateTags(GlobalPrefs.notes)
        }
    }

    override fun onBackPressed() {
        // A new record carrying chartData always asks for confirmation. Otherwise the fields are
        // compared with the snapshot.
        if (!hasChartData() || isEditMode()) {
            val hasChanged =
                if (record != null) {
                    val original = originalRecord
                    // Notes are compared as joined strings, so a null list and an empty list count
                    // as equal, e.g. original null and current [] means no change.
                    original == null ||
                        original.bpm != record!!.bpm ||
                        original.recordTime != record!!.recordTime ||
                        original.age != record!!.age ||
                        original.gender != record!!.gender ||
                        (original.notes?.joinToString() ?: "") != (record!!.notes?.joinToString() ?: "")
                } else {
                    // With no record there is nothing to lose, so the screen closes directly.
                    false
                }

            if (!hasChanged) {
                super.onBackPressed()
                return
            }
        }

        // Ask for confirmation before leaving with unsaved input
        CommonDialog(
            this,
            null,
            if (isEditMode()) 2131951936 else 2131951930,
            null,
            if (isEditMode()) 2131951935 else 2131951926,
            2131951647,
            { finish() }
        ).show()
    }

    /**
     * Touches outside do not close the dialog, so leaving goes through cancel or back press and
     * their change check.
     */
    override fun shouldCloseOnOutside(): Boolean = false

    val binding by viewBindingActivity(AddHrBinding::bind)

    /**
     * Edit mode depends only on the record having an id. A record without one is treated as new
     * throughout.
     */
    fun isEditMode(): Boolean =
        record?.id != null

    fun hasChartData(): Boolean =
        record?.chartData != null

    /**
     * Pushes the record's age and gender into the view. It needs record set, so it is only valid
     * after initData.
     */
    fun updateAgeGender() {
        binding.ageGenderView.setData(
            record!!.age,
            record!!.gender
        )
    }

    companion object
}
