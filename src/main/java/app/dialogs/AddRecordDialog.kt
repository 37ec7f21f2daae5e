/*
 * Runs the add or edit blood pressure record dialog as a singleton that keeps its state in static
 * fields, so the state outlives a single dialog instance. createDialog clears any previous dialog,
 * chooses the starting record, sets the baseline copies and edit mode, then calls bindView before
 * building the AlertDialog. bindView copies the record into currentRecord, which the picker, the
 * date and time pickers and the tag list change in place. Cancel compares currentRecord against
 * the baselines before it closes the dialog. saveState and restoreState write these fields to a
 * Bundle and read them back, so an open dialog is built again after the activity is recreated.
 */
package app.dialogs

import app.text.TextResolver
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dispatch2.FontLoader
import app.picker.MultiClickListener
import prefs.BPRecord
import app.settings3.GlobalPrefs
import app.stages.FormatUtils
import app.telemetry.AppHelper
import app.time.hourOfDay
import app.time.minuteOfHour
import app.time.toLocalMillis
import app.ui.util.DateSelectionUtils
import app.ui.util.TextFitUtils
import app.ui.util.ViewLayoutUtils
import app.util.DeviceCheck
import app.util.ResourceIdList
import app.view.util.setOnClickWithTrigger
import binding.DialogBpAddBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.adapter.NoteAdapter
import com.android.framework.widget.CommonDialog
import com.android.module.bloodpressure.ui.TrackerFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.brinevo.pudding.Pudding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AddRecordDialog {
    /**
     * Baseline record the dialog opened with; the cancel button compares it with currentRecord.
     * After a restore, restoreState overwrites it with the saved value.
     */
    @JvmField
    var originalRecord: BPRecord = BPRecord()
    /**
     * Working copy that every control edits. bindView makes it a fresh copy, so the record passed
     * in by the caller is never changed.
     */
    @JvmField
    var currentRecord: BPRecord = BPRecord()
    /**
     * Second copy of the starting record, made in createDialog. The cancel check compares time,
     * the three values and the note against it. When it is null, the record counts as changed.
     */
    @JvmField
    var editableRecord: BPRecord? = null
    /**
     * Cleared by dismissDialog, so it holds an adapter only while a dialog is open.
     */
    @JvmField
    var noteAdapter: NoteAdapter? = null
    @JvmField
    var editMode = false
    /**
     * Kept so that bindView can attach the key listener. That listener only reaches dialogs that
     * the builder creates afterwards.
     */
    @JvmField
    var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Starts true and is set false only by createDialog. restoreState uses it to decide whether to
     * rebuild the dialog.
     */
    @JvmField
    var dismissed = true
    @JvmField
    var currentDialog: AlertDialog? = null
    /**
     * Reusable buffer for the window position of spaceTagBottom, which the fold toggle fills in.
     */
    @JvmField
    val windowLocation = IntArray(2)

    /**
     * Shows or hides the tag editing area. The arrow sits at 0 degrees when expanded and at -90
     * when folded.
     */
    @JvmStatic
    fun setExpandedState(viewBinding: DialogBpAddBinding, expanded: Boolean) {
        viewBinding.foldArrow.rotation = if (expanded) 0.0f else -90.0f
        viewBinding.maskView.visibility = if (expanded) View.VISIBLE else View.GONE
        viewBinding.tagEditLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        viewBinding.tagList.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /**
     * Sets dismissed before dismissing, so a saveState called later records the dialog as closed.
     * The records are left as they are. Any exception is only printed.
     */
    @JvmStatic
    fun dismissDialog() {
        try {
            dismissed = true
            currentDialog?.dismiss()
            currentDialog = null
            dialogBuilder = null
            noteAdapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the inflated layout from a copy of the record and wires every control. Must run before
     * builder.create(), because the key listener goes on the builder.
     */
    @JvmStatic
    fun bindView(activity: FragmentActivity, viewBinding: DialogBpAddBinding, record: BPRecord) {
        currentRecord = BPRecord(record)
        val immersiveView = viewBinding.immersiveView
        immersiveView.visibility = View.GONE
        // 处理平板模式
        if (app.util.DeviceCheck.isTablet()) {
            val stageText = viewBinding.stageTitle
            app.ui.util.ViewLayoutUtils.updateMarginParams(stageText) {
                topMargin = 0
            }
            val dateText = viewBinding.dateText
            val datelayoutParams = dateText.layoutParams as ViewGroup.LayoutParams
            datelayoutParams.width = app.telemetry.AppHelper.roundDpToPx(120)
            dateText.layoutParams = datelayoutParams
        }

        // The listener receives the binding twice and reacts to picker value changes on
        // currentRecord.
        val pickerValueListener = PickerValueListener(activity, viewBinding, viewBinding)
        viewBinding.recordPicker.bindData(currentRecord, pickerValueListener)

        // Edit mode and add mode differ only in the icon, the title and the button label here.
        if (editMode) {
            viewBinding.addIcon.setImageResource(R.drawable.ic_icon_normal_edit)
            viewBinding.addTitle.text = activity.getString(R.string.edit_record)
            viewBinding.addButton.text = activity.getString(R.string.save)
        } else {
            viewBinding.addIcon.setImageResource(R.drawable.ic_icon_normal_add)
            viewBinding.addTitle.text = activity.getString(R.string.bt_add)
            viewBinding.addButton.text = activity.getString(R.string.bt_add)
        }

        viewBinding.dateText.text = FormatUtils.formatDate(
            timestamp = currentRecord.time,
            isRecord = true
        )
        viewBinding.timeText.text = FormatUtils.formatDate(
            timestamp = currentRecord.time,
            isSecond = true
        )
        viewBinding.recordPicker.setTextColors(
            FontLoader.getCompat(
                activity.resources,
                FormatUtils.getStages(currentRecord).getPickerColor(), null
            )
        )
        currentRecord.run {
            ImageViewCompat.setImageTintList(
                viewBinding.stageIcon,
                ColorStateList.valueOf(
                    FontLoader.getCompat(activity.resources, FormatUtils.getStages(this).getChartStageColor(), null)
                )
            )
        }
        // The stage is worked out from currentRecord again for each property: name, colours,
        // range, content and ordinal.
        val stageName = activity.getString(FormatUtils.getStages(currentRecord).getStageName())
        // The title is only rewritten and resized when the stage name changed, which avoids
        // autosizing again for the same text.
        if (stageName != viewBinding.stageTitle.text.toString().trim()) {
            viewBinding.stageTitle.text = stageName

            // Available width is the screen width minus 83dp, rounded up to whole pixels. The text
            // starts at 29sp and shrinks to fit.
            val calcMaxWidth = DeviceCheck.screenWidth() - app.telemetry.AppHelper.ceilToInt(
                AppHelper.dpToPx(
                    83
                )
            )
            TextFitUtils.autoSizeText(
                viewBinding.stageTitle,
                AppHelper.spToPx(29),
                calcMaxWidth
            )
        }
        val stageRangeText = activity.getString(FormatUtils.getStages(currentRecord).getStageRange())
        viewBinding.stageRange.setText(stageRangeText)
        DeviceCheck.setIconAfterText(
            viewBinding.stageRange,
            R.drawable.icon_tips,
            R.dimen.dp_16,
            true,
            " "
        )
        viewBinding.stageContent.text = activity.getString(FormatUtils.getStages(currentRecord).gerStageContent())
        val stageId = FormatUtils.getStages(currentRecord).ordinal
        viewBinding.stageView.setStage(stageId)
        // 初始化标签列表
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.h1()
        viewBinding.tagList.layoutManager = layoutManager
        // Selection changes are written straight into currentRecord, so changing the tags alone
        // also makes the record differ from the baseline.
        noteAdapter = NoteAdapter(
            dataList = GlobalPrefs.notes,
            rowTags = FormatUtils.parseStageList(currentRecord),
            textFormatter = { note ->
                TextResolver.resolve(
                    activity,
                    note,
                    ResourceIdList.resourceIds
                )
            },
            onSelectionChanged = { selectedNotes ->
                FormatUtils.setStageList(currentRecord, selectedNotes)
            }
        )
        viewBinding.tagList.adapter = noteAdapter
        viewBinding.dateText.setOnClickWithTrigger {
            // The picker opens on the record's date, converted to local millis. The chosen date
            // goes to DatePickedListener, which updates the binding.
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(currentRecord.time.toLocalMillis())
                .build()
            DateSelectionUtils.addLocalDateListener(
                datePicker,
                DatePickedListener(viewBinding)
            )
            datePicker.show(activity.supportFragmentManager, "")
        }
        viewBinding.timeText.setOnClickWithTrigger {
            // 24-hour picker that starts at the record's current hour and minute.
            val timePickerBuilder = MaterialTimePicker.Builder()
            timePickerBuilder.setTimeFormat(TimeFormat.CLOCK_24H)
            timePickerBuilder.setHour(currentRecord.time.hourOfDay())
            timePickerBuilder.setMinute(currentRecord.time.minuteOfHour())
            val timePicker = timePickerBuilder.build()
            timePicker.addOnPositiveButtonClickListener(
                MultiClickListener(
                    3,
                    timePicker,
                    viewBinding
                )
            )
            timePicker.show(activity.supportFragmentManager, "")
        }
        viewBinding.stageRange.setOnClickWithTrigger {
            dialogs.createStageInfoDialog(activity)?.show()
        }
        // 编辑标签
        viewBinding.tagEditLayout.setOnClickWithTrigger {
            // Opens the note editing activity by class name with extra type 0. The result comes
            // back to the activity's onActivityResult with request code 101.
            val intent = Intent().apply {
                setClassName(
                    activity.packageName,
                    "bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditNotesActivity"
                )
                putExtra(
                    "type",
                    0
                )
            }
            activity.startActivityForResult(
                intent,
                101
            )
        }
        // 取消按钮
        viewBinding.cancelButton.setOnClickWithTrigger {
            // The dialog closes at once unless the record differs from the baseline and also from
            // editableRecord in time, value1, value2, value3 or note. A null editableRecord counts
            // as a change.
            if (originalRecord != currentRecord) {
                val isChanged = editableRecord?.let { editableRecord ->
                    editableRecord.time != currentRecord.time ||
                            editableRecord.value1 != currentRecord.value1 ||
                            editableRecord.value2 != currentRecord.value2 ||
                            editableRecord.value3 != currentRecord.value3 ||
                            editableRecord.note.orEmpty() !=
                            (if (currentRecord.note == AppHelper.decodeString("", "")) "" else currentRecord.note.orEmpty())
                } ?: true
                if (isChanged) {
                    // Asks for confirmation, with add or edit wording chosen by editMode. The
                    // dialog only closes through onCancelAction.
                    CommonDialog(
                        context = activity,
                        titleResId = if (editMode) R.string.quit_edit_title else R.string.quit_title,
                        message = null,
                        messageResId = if (editMode) R.string.quit_edit_content else R.string.quit_content,
                        positiveResId = R.string.exit,
                        negativeResId = R.string.bt_cancel,
                        onCancelAction = {
                        dismissDialog()
                    }).show()
                } else {
                    dismissDialog()
                }
            } else {
                dismissDialog()
            }
        }
        dialogBuilder?.setOnKeyListener(DialogKeyListener(viewBinding, 0))

        // 提交，添加或保存编辑
        viewBinding.addButton.setOnClickWithTrigger {
            // The first value must be greater than the second. For example, 130 over 120 is saved,
            // while 120 over 130 or 80 over 80 is rejected and nothing is saved.
            if (currentRecord.value1 <= currentRecord.value2) {
                Pudding.a(
                    Pudding.a_2.a(
                        activity,
                        currentDialog?.window,
                        DialogTitleSetter(activity)
                    )
                )
                return@setOnClickWithTrigger
            }
            // Saving runs on the IO dispatcher inside the activity's lifecycleScope, so it is
            // cancelled if the activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                SaveRecordCoroutine(activity).saveRecord()
            }
        }
        viewBinding.viewFolded.setOnClickWithTrigger {
            // The current state is read from tagList visibility, and the toggle applies the
            // opposite.
            val expandedState = viewBinding.tagList.visibility == View.VISIBLE
            setExpandedState(viewBinding, expandedState.not())
            if (expandedState.not()) {
                // When expanding, the gap is the add button's window top minus the top of the
                // space below the tags. A gap smaller than the value derived from 95dp posts
                // ShowPickerRunnable with that gap.
                viewBinding.spaceTagBottom.getLocationInWindow(windowLocation)
                val location2 = IntArray(2)
                viewBinding.addButton.getLocationInWindow(location2)
                val topAddButton = location2[1]
                val topSpace = windowLocation[1]
                val cardDistance = topAddButton - topSpace
                val distance2Top = androidx.compose.foundation.gestures.a_2.U(AppHelper.dpToPx(95))
                if (cardDistance < distance2Top) {
                    viewBinding.tagList.post(
                        ShowPickerRunnable(
                            pressure = viewBinding,
                            keyBoardHeight = cardDistance
                        )
                    )
                }
            }
        }
    }

    @JvmStatic
    fun restoreState(activity: FragmentActivity, bundle: Bundle) {
        // The default of true means a bundle without this entry rebuilds nothing.
        dismissed = bundle.getBoolean(AppHelper.decodeString("", ""), true)
        if (dismissed) {
            return
        }
        currentRecord = BPRecord().fromJson(bundle.getString(AppHelper.decodeString("", "")))
        editMode = bundle.getBoolean(AppHelper.decodeString("", ""))
        // createDialog gets currentRecord itself, so the latest-record prefill is skipped.
        // createDialog sets originalRecord, so the saved baseline is read back only after it.
        val dialog = createDialog(activity, currentRecord, editMode)
        originalRecord = BPRecord().fromJson(bundle.getString(AppHelper.decodeString("", "")))
        dialog?.show()
    }

    @JvmStatic
    fun saveState(bundle: Bundle) {
        bundle.putString(AppHelper.decodeString("", ""), originalRecord.toJson())
        bundle.putString(AppHelper.decodeString("", ""), currentRecord.toJson())
        bundle.putBoolean(AppHelper.decodeString("", ""), editMode)
        bundle.putBoolean(AppHelper.decodeString("", ""), dismissed)
    }

    @JvmStatic
    fun createDialog(activity: FragmentActivity, record: BPRecord, isEdit: Boolean): AlertDialog? {
        var initialRecord = record
        // Any dialog already open is closed and its references cleared first.
        dismissDialog()
        val builder = AlertDialog.Builder(activity, R.style.Dialog)
        val viewBinding = DialogBpAddBinding.inflate(LayoutInflater.from(activity))
        // a restored dialog (restoreState passes currentRecord) keeps the values it had
        if (!isEdit && record !== currentRecord) {
            // A new record starts from a copy of TrackerFragment.latestRecord when one exists.
            // Otherwise it starts from the record that was passed in.
            val latestRecord = TrackerFragment.latestRecord
            if (latestRecord != null) {
                initialRecord = BPRecord(latestRecord)
            }
        }
        originalRecord = initialRecord
        // editableRecord is a separate copy, so editing currentRecord never changes this baseline.
        editableRecord = BPRecord(initialRecord)
        editMode = isEdit
        dialogBuilder = builder
        dismissed = false
        bindView(activity, viewBinding, originalRecord)
        viewBinding.scrollView.post(androidx.activity.b(viewBinding, 9))
        builder.setView(viewBinding.root)
        val dialog = builder.create()
        currentDialog = dialog
        // The show listener gets the edit flag and the activity, and is attached after create.
        dialog?.setOnShowListener(DialogShowListener(isEdit, activity, 0))
        return currentDialog
    }

}
