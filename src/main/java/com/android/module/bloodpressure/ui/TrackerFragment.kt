/*
 * Shows one blood pressure record for editing and keeps it in the companion's currentRecord, where
 * TagListUpdater also writes to it. initView binds a fresh default record and binds again whenever
 * an AddPulseEvent arrives on the global bus. bindRecord stores a copy of the record. On a full
 * bind it wires the value picker, the date and time buttons, the note list and the click handlers.
 * On every call it recolours and retitles the screen from the record's stage, which it gets from
 * FormatUtils.getStages. Two activity-result launchers return an edited note list or a replacement
 * record. onDestroyView clears currentRecord, so anything that reads it after that point finds
 * null.
 */
package com.android.module.bloodpressure.ui

import com.android.module.bp.ui.TitleSetterLambda
import com.android.module.bp.ui.TimePickClickListener
import com.android.module.bp.ui.RangeChangeLambda
import app.base.BaseFragmentHost
import app.time.hourOfDay
import app.time.minuteOfHour
import app.time.toLocalMillis
import dialogs.createStageInfoDialog
import app.extensions.roundDpToPx
import app.extensions.spToPx
import app.ui.util.addLocalDateListener
import app.ui.util.autoSizeText as fitTextSize
import app.text.TextResolver
import app.settings3.GlobalPrefs
import app.util.DeviceCheck
import app.util.ResourceIdList
import app.view.util.setOnClickWithTrigger
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.property.viewBindingFragment
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.adapter.NoteAdapter
import com.android.framework.event.AddPulseEvent
import com.android.framework.event.GlobalEventBus
import com.android.module.bp.data.BPRecordCache
import com.android.module.bp.ui.RecordSaveCoroutine
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.brinevo.pudding.Pudding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.BPRecord
import binding.RecordPickerBinding
import app.stages.FormatUtils
import android.module.cholesterol.ui.PickerChangeListener

class TrackerFragment : BaseFragmentHost() {

    private val binding by viewBindingFragment(RecordPickerBinding::bind)

    companion object {
        // Static, so one record is shared across the process. It is null before the first bind and
        // after the view is destroyed.
        @JvmField
        var currentRecord: BPRecord? = null

        // The record on the tracker screen, which a new record dialog starts from
        val latestRecord: BPRecord?
            get() = currentRecord

        // Copies the values of the latest cached record, or falls back to 100/75/70, and stamps
        // them with the current time. Example: a cached 120/80/72 from yesterday becomes a new
        // 120/80/72 at the present moment.
        @JvmStatic
        fun createDefaultRecord(): BPRecord {
            val base = BPRecordCache.getLatestRecord()
                ?: BPRecord(System.currentTimeMillis(), 100, 75, 70)

            return BPRecord(
                System.currentTimeMillis(),
                base.systolic,
                base.diastolic,
                base.pulse
            )
        }
    }

    var noteAdapter: NoteAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, TagListUpdater's non-null assertion throws if the note list calls it.
        currentRecord = null
    }

    override fun initView() {
        bindRecord(createDefaultRecord(), false)
        // The observer is tied to this fragment's lifecycle. An AddPulseEvent resets the screen to
        // a new default record, using a coroutine that lifecycleScope cancels when the fragment is
        // destroyed.
        GlobalEventBus.liveEvent.observe(this, GlobalEventBus.TrackerEventObserver { event ->
            if (event is AddPulseEvent) {
                lifecycleScope.launch {
                    bindRecord(createDefaultRecord(), false)
                }
            }
        })
    }

    fun bindRecord(record: BPRecord, recordUnitChange: Boolean) {
        // Guards late callers, such as the delayed post from pickerLauncher, that arrive when the
        // fragment is no longer attached.
        if (isAdded.not()) return

        // Stores a new BPRecord built from record instead of the caller's instance.
        currentRecord = BPRecord(record)
        val binding = binding
        // When recordUnitChange is true, the picker, the adapter and the listeners are left as
        // they are, and only the stage visuals below are refreshed.
        if (recordUnitChange.not()) {
            binding.recordPicker.bindData(currentRecord!!, PickerChangeListener(this, binding, 1))
            binding.leftButton.text =
                FormatUtils.formatDate(currentRecord!!.time, true, false)
            binding.rightButton.text =
                FormatUtils.formatDate(currentRecord!!.time, false, true)

            val flexboxLayoutManager = FlexboxLayoutManager(activity)
            flexboxLayoutManager.h1()
            binding.itemsList.layoutManager = flexboxLayoutManager

            // GlobalPrefs.notes gives the available tags, and the selected ones are parsed from
            // the record. Changes in the adapter go back to currentRecord through TagListUpdater.
            val tagList = GlobalPrefs.notes
            val list = FormatUtils.parseStageList(currentRecord!!)

            noteAdapter = NoteAdapter(
                tagList,
                list,
                { text ->
                    TextResolver.resolve(requireContext(), text, ResourceIdList.resourceIds)
                },
                TagListUpdater.instance
            )
            binding.itemsList.adapter = noteAdapter


            binding.valueText.setOnClickWithTrigger {
                // The dialog builder may return null, in which case nothing is shown.
                createStageInfoDialog(requireActivity())?.show()
            }



            // Opens the notes editor by class name with type 0. editNotesLauncher receives the
            // edited list.
            binding.unitText.setOnClickWithTrigger {
                val intent = Intent()
                intent.setClassName(
                    requireActivity().packageName,
                    "bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditNotesActivity"
                )
                intent.putExtra("type", 0)
                editNotesLauncher.launch(intent)
            }


            binding.confirmButton.setOnClickWithTrigger {
                // A record is only saved when systolic is above diastolic; otherwise a warning is shown
                if (currentRecord!!.systolic <= currentRecord!!.diastolic) {
                    // Example: 80/80 fails the check above, so this warning is shown and nothing
                    // is saved.
                    Pudding.a(Pudding.a_2.a(
                        requireActivity(), requireActivity().window,
                        TitleSetterLambda(this@TrackerFragment)
                    ))
                    return@setOnClickWithTrigger
                }

                // The save work runs on the IO dispatcher and is tied to the fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.IO) {
                    RecordSaveCoroutine(this@TrackerFragment).run()
                }
            }



            binding.leftButton.setOnClickWithTrigger {
                // The date picker opens at the record's time converted to local millis.
                // RangeChangeLambda handles the chosen date.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(currentRecord!!.time.toLocalMillis())
                    .build()

                datePicker.addLocalDateListener(RangeChangeLambda(binding))
                datePicker.show(requireActivity().supportFragmentManager, "")
            }

            binding.rightButton.setOnClickWithTrigger {
                // The time picker uses a 24-hour clock and starts at the record's hour and minute.
                // A positive click is handled by TimePickClickListener.ForCurrentRecord.
                val builder = MaterialTimePicker.Builder()
                builder.setTimeFormat(TimeFormat.CLOCK_24H)
                builder.setHour(currentRecord!!.time.hourOfDay())
                builder.setMinute(currentRecord!!.time.minuteOfHour())
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener(TimePickClickListener.ForCurrentRecord(picker, binding))
                picker.show(requireActivity().supportFragmentManager, "")
            }
        }

        // Runs on every call, including unit-only changes. The first colour tints backImage, and
        // the second colours the picker text.
        var color = ResourcesCompat.getColor(resources, FormatUtils.getStages(currentRecord!!).chartStageColor, null)
        val secondColor = ResourcesCompat.getColor(resources, FormatUtils.getStages(currentRecord!!).pickerColor, null)
        binding.recordPicker.setTextColors(secondColor)
        binding.iconImage.setImageResource(FormatUtils.getStages(currentRecord!!).stageEmj)

        ImageViewCompat.setImageTintList(binding.backImage, ColorStateList.valueOf(color))

        val titleText = getString(FormatUtils.getStages(currentRecord!!).stageName)
        // The title is reset and refitted only when the stage name actually changes. The fit gets
        // 33sp and the screen width less 98dp (31+31+24+12).
        if (titleText != binding.titleText.text.toString().trim()) {
            binding.titleText.text = titleText
            binding.titleText.fitTextSize(
                33.spToPx(),
                DeviceCheck.getScreenWidth() - 31.roundDpToPx() - 31.roundDpToPx() - 24.roundDpToPx() - 12.roundDpToPx(),
            )
        }

        val valueText = getString(FormatUtils.getStages(currentRecord!!).stageRange)
        binding.valueText.text = valueText
        // valueText is set again just above, so the tips icon is appended once per bind after a
        // three-space gap.
        DeviceCheck.appendIcon(binding.valueText, R.drawable.icon_tips, R.dimen.dp_16, true, "   ")

        val subtitleText = getString(FormatUtils.getStages(currentRecord!!).gerStageContent())
        binding.subtitleText.text = subtitleText

        // The stage enum's ordinal is passed, so the stage view depends on the enum's order.
        binding.stageView.setStage(FormatUtils.getStages(currentRecord!!).ordinal)
    }

    /**
     * This launcher is registered in a property initializer, so it exists before the fragment is
     * created. A missing intent or a missing "data" list ends the callback without a change.
     */
    val editNotesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (isAdded.not()) return@registerForActivityResult

            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val tagList =
                    data.getStringArrayListExtra("data")
                        ?: return@registerForActivityResult

                val newList = currentRecord?.let {
                    // The returned list goes to the record first, and then the adapter is given
                    // the same tags to display.
                    FormatUtils.setStageList(it, tagList)
                } ?: return@registerForActivityResult

                noteAdapter?.updateTags(tagList)
            }
        }




    /**
     * The serialized BPRecord under "data" replaces currentRecord directly. A missing or
     * non-BPRecord extra leaves the old record in place.
     */
    val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentRecord =
                    (result.data?.getSerializableExtra("data") as? BPRecord) ?: return@registerForActivityResult
                // Waits 300 ms on the main looper before rebinding. bindRecord then checks isAdded
                // and copies the record again.
                Handler(Looper.getMainLooper()).postDelayed({
                    currentRecord?.let { bindRecord(it, false) }
                }, 300L)
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_tracker

}
