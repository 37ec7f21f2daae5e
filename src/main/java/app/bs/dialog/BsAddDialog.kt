/*
 * Runs one blood-sugar add/edit dialog whose state lives in static fields of this object.
 * createDialog inflates the layout and stores the opening record in initialRecord and a field copy
 * in savedRecord. It then calls bindRecordViews, which puts a copy in currentRecord and attaches
 * the date, time, condition, unit, tag and button listeners that edit currentRecord. validateInput
 * clamps the typed value and converts it to the storage unit before the add button launches
 * saveRecord on the IO dispatcher. saveState and restoreState move the same fields through a
 * Bundle, and dismissDialog clears the dialog, builder and adapter.
 */
package app.bs.dialog

import glucose.units.hideKeyboard
import glucose.units.convertToDisplayUnit
import glucose.units.convertToStorageUnit
import glucose.units.resolveCondition
import glucose.units.formatDate
import glucose.units.applyInputFilters
import app.note.dialog.ClickHandler
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bsviews.DialogViews
import app.view.util.setOnClickWithTrigger
import com.android.framework.adapter.NoteAdapter
import com.android.framework.utils.SoftInputHelper
import com.android.framework.widget.CommonDialog
import com.android.module.bp.ui.TimePickClickListener
import com.android.module.bs.adapter.BSStageAdapter
import com.android.module.bs.data.BSUnit
import com.android.module.bs.data.Conditions
import com.android.module.bs.data.Stages
import com.android.module.bs.ui.StageRangeActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.brinevo.pudding.Pudding
import app.dialogs.DialogKeyListener
import app.dialogs.DialogShowListener
import app.util.AutoSizeRunnable
import app.util.DeviceCheck
import glucose.units.parseStringList
import app.telemetry.AppHelper
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings3.GlobalPrefs
import app.prefs2.SettingsPrefs
import app.prefs2.SyncRecord
import app.support.a1_2
import trace.TraceLogger
import app.ui.util.DateSelectionUtils
import app.ui.util.ViewLayoutUtils
import java.util.Calendar

object BsAddDialog {

    /**
     * View bindings of the current dialog. updateUnitStyles, validateInput, bindRecordViews and
     * updateStage return early when this is null.
     */
    @JvmField
    var bindings: DialogViews? = null

    /**
     * Set by createDialog and cleared by dismissDialog; the Pudding tips and hideKeyboard use its
     * window.
     */
    @JvmField
    var dialog: AlertDialog? = null
    @JvmField
    var builder: AlertDialog.Builder? = null
    @JvmField
    var adapter: NoteAdapter? = null
    /**
     * Working record that the listeners edit. bindRecordViews replaces it with SyncRecord(record),
     * and validateInput writes the value here in the storage unit.
     */
    @JvmField
    var currentRecord = SyncRecord()
    /**
     * Record the dialog opened with. Cancel compares currentRecord against it to decide whether to
     * ask before closing.
     */
    @JvmField
    var initialRecord = SyncRecord()
    /**
     * Copy of only time, value, conditionIndex, type and note. Cancel uses it as a second check
     * that ignores every other field.
     */
    @JvmField
    var savedRecord: SyncRecord? = null
    /**
     * Selected condition. It sets the condition label and, through resolveCondition, the stage
     * shown by updateStage.
     */
    @JvmField
    var condition: Conditions = Conditions.DEFAULT
    @JvmField
    var isEditMode: Boolean = false
    /**
     * Kept across saveState and restoreState, where null is written as -1.0.
     */
    @JvmField
    var pendingValue: Double? = null
    /**
     * True means no dialog needs restoring. createDialog sets it false and dismissDialog sets it
     * true.
     */
    @JvmField
    var isNewRecord: Boolean = true

    /**
     * Reused by the fold handler to hold the tag spacer's window position.
     */
    @JvmField
    val locationBuffer = IntArray(2)

    /**
     * Expanding turns the arrow to 0 degrees and shows the mask, tag edit row and tag list.
     * Collapsing turns it to -90 and sets them GONE, so they take no space.
     */
    @JvmStatic
    fun applyFoldState(bindings: DialogViews, isExpanded: Boolean) {
        val targetRotation = if (isExpanded) 0f else -90f

        bindings.apply {
            ivDown.rotation = targetRotation
            // Toggle content visibility
            mask.visibility = if (isExpanded) View.VISIBLE else View.GONE
            clTagEdit.visibility = if (isExpanded) View.VISIBLE else View.GONE
            rvTag.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }

    /**
     * The selected unit gets the bold font, black text and its icon. The other unit gets the
     * regular font, the black_30 colour and a hidden icon.
     */
    @JvmStatic
    fun updateUnitStyles(activity: FragmentActivity, unit: BSUnit) {
        val bindings = this.bindings ?: return

        val mgDl = BSUnit.MG_DL
        val regular = R.font.hindvadodara_regular
        val bold = R.font.hindvadodara_bold
        val blackTint = R.color.black
        val disabledTint = R.color.black_30

        with(bindings) {
            if (unit == mgDl) {
                // MG_DL Selected
                acTvUnitMMolL.typeface = ResourcesCompat.getFont(activity, regular)
                acTvUnitMgDl.typeface = ResourcesCompat.getFont(activity, bold)

                acTvUnitMMolL.setTextColor(ResourcesCompat.getColor(activity.resources, disabledTint, null))
                acTvUnitMgDl.setTextColor(ResourcesCompat.getColor(activity.resources, blackTint, null))

                acIvIconMgDl.visibility = View.VISIBLE
                acIvIconMMolL.visibility = View.GONE

            } else {
                // MMOL_L Selected
                acTvUnitMMolL.typeface = ResourcesCompat.getFont(activity, bold)
                acTvUnitMgDl.typeface = ResourcesCompat.getFont(activity, regular)

                acTvUnitMMolL.setTextColor(ResourcesCompat.getColor(activity.resources, blackTint, null))
                acTvUnitMgDl.setTextColor(ResourcesCompat.getColor(activity.resources, disabledTint, null))

                acIvIconMgDl.visibility = View.GONE
                acIvIconMMolL.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true only when the text is present, passes both marker checks and lies between 18
     * and 630 storage units converted to the display unit. On each failure it shows a Pudding tip
     * with that range, rewrites the field, moves the cursor to the end and returns false.
     */
    @JvmStatic
    fun validateInput(activity: FragmentActivity, unit: BSUnit): Boolean {
        with(bindings ?: return false) {
            val text = acEtBs.text.toString()
            val minVal = 18.0.convertToDisplayUnit(unit)
            val maxVal = 630.0.convertToDisplayUnit(unit)
            val minText = "$minVal~$maxVal ${activity.getString(unit.nameId)}"
            val tipText = activity.getString(2131952062, minText)
            val invalid =
                text.isEmpty() || text.contains(AppHelper.decodeString("", ""), false) || text.endsWith(
                    AppHelper.decodeString("", "")
                )
            if (invalid) {
                // Empty or unfinished input falls back to the stored value
                Pudding.a(
                    Pudding.a_2.a(activity, dialog?.window) { choco ->
                        choco.reset()
                        choco.setTitle(tipText)
                    }
                )
                // Reads the rewritten text back and converts it to storage, so currentRecord
                // matches what the field now shows.
                acEtBs.setText(currentRecord.value.convertToDisplayUnit(unit).toString())
                acEtBs.setSelection(acEtBs.text.toString().length)
                currentRecord.value = acEtBs.text.toString().toDouble().convertToStorageUnit(unit)
                return false
            }
            // Example: text below minVal is replaced by minVal and false is returned. The add
            // button then skips saving but still refreshes the stage.
            if (text.toDouble() < minVal) {
                Pudding.a(
                    Pudding.a_2.a(activity, dialog?.window) { choco ->
                        choco.reset()
                        choco.setTitle(tipText)
                    }
                )
                acEtBs.setText(minVal.toString())
                acEtBs.setSelection(acEtBs.text.toString().length)
                currentRecord.value = acEtBs.text.toString().toDouble().convertToStorageUnit(unit)
                return false
            }
            if (text.toDouble() > maxVal) {
                Pudding.a(
                    Pudding.a_2.a(activity, dialog?.window) { choco ->
                        choco.reset()
                        choco.setTitle(tipText)
                    }
                )
                acEtBs.setText(maxVal.toString())
                acEtBs.setSelection(acEtBs.text.toString().length)
                currentRecord.value = acEtBs.text.toString().toDouble().convertToStorageUnit(unit)
                return false
            }
            // Only this path returns true, which lets the add button save.
            currentRecord.value = acEtBs.text.toString().toDouble().convertToStorageUnit(unit)
            return true
        }
    }

    /**
     * Any exception from dismiss is printed and not rethrown.
     */
    @JvmStatic
    fun dismissDialog() {
        try {
            isNewRecord = true
            dialog?.dismiss()
            dialog = null
            builder = null
            adapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Request 233 comes from the stage range screen and rebinds every view from currentRecord
     * whatever the result code. Request 101 comes from the tag editor and refreshes the tags only
     * on RESULT_OK.
     */
    @JvmStatic
    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            233 -> {
                bindRecordViews(activity, currentRecord)
                TraceLogger.getInstance().log(AppHelper.decodeString("", ""))
            }

            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    adapter?.updateTags(SettingsPrefs.titles)
                }
            }
        }
    }


    /**
     * Fills every view from record and attaches all listeners. The unit from GlobalPrefs.bsUnit is
     * held in a Ref so the focus, editor, unit-click and add handlers all see later unit changes.
     */
    @JvmStatic
    fun bindRecordViews(activity: FragmentActivity, record: SyncRecord) {
        currentRecord = SyncRecord(record)
        // Current unit, shared with the input and unit listeners
        val unitRef = Ref.ObjectRef<BSUnit>()
        unitRef.element = BSUnit.values()[GlobalPrefs.bsUnit]
        // currentRecord has already been replaced before this check, even when there are no
        // bindings.
        val binding = bindings ?: return
        binding.immersiveView.visibility = View.GONE
        // On screens above 400 dpi the date field is narrowed, the input is enlarged and moved
        // down 5 dp, and five margins are set through the Margin*Action objects.
        if (DeviceCheck.isDpiAbove400()) {
            binding.acTvDate.updateLayoutParams<ViewGroup.LayoutParams> { width = AppHelper.roundDpToPx(120) }
            ViewLayoutUtils.updateMarginParams(binding.acTvStage, MarginTopNeg5Action)
            binding.acEtBs.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppHelper.dpToPxFloat(40))
            binding.acEtBs.updateLayoutParams<ViewGroup.LayoutParams> { height = AppHelper.roundDpToPx(50) }
            binding.acEtBs.translationY = AppHelper.dpToPxFloat(5)
            ViewLayoutUtils.updateMarginParams(binding.rvStage, MarginTop20Action)
            ViewLayoutUtils.updateMarginParams(binding.clTop, MarginTop6Action)
            ViewLayoutUtils.updateMarginParams(binding.clStageRange, MarginTop18Action)
            ViewLayoutUtils.updateMarginParams(binding.acTvUnitMMolL, MarginTopNeg3Action)
        }

        // Edit mode swaps the icon, the title text and the button label.
        if (isEditMode) {
            binding.acIvAdd.setImageResource(R.drawable.ic_icon_normal_edit)
            binding.acTvAdd.text = activity.getString(2131951961)
            binding.acTvBtnAdd.text = activity.getString(2131952396)
        } else {
            binding.acIvAdd.setImageResource(R.drawable.ic_icon_normal_add)
            binding.acTvAdd.text = activity.getString(2131951659)
            binding.acTvBtnAdd.text = activity.getString(2131951659)
        }

        binding.acTvDate.text =
            currentRecord.time.formatDate(true)
        binding.acTvTime.text =
            currentRecord.time.formatDate(withTime = true)
        binding.acTvCondition.text = condition.getConditionString(activity)

        // Filters for the unit are applied before the value is written into the field.
        binding.acEtBs.applyInputFilters(unitRef.element)
        binding.acEtBs.setText(currentRecord.value.convertToDisplayUnit(unitRef.element).toString())
        updateUnitStyles(activity, unitRef.element)

        updateStage(activity)
        bindings?.let {
            // The Flexbox layout lets tags wrap across lines. The adapter gets every title and the
            // tags parsed from currentRecord.
            val layoutManager = FlexboxLayoutManager(activity).apply { h1() }
            it.rvTag.layoutManager = layoutManager
            adapter = NoteAdapter(
                SettingsPrefs.titles,
                currentRecord.parseStringList(),
                QueryCallback(activity),
                ConditionIdsSaver
            ).also { noteAdapter -> it.rvTag.adapter = noteAdapter }
        }

        binding.acTvDate.setOnClickWithTrigger {
            // The picker opens on the date of currentRecord.time. DatePickedCallback receives the
            // result.
            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(a1_2.n(currentRecord.time)).build()

            DateSelectionUtils.addLocalDateListener(picker, DatePickedCallback(binding))
            picker.show(activity.supportFragmentManager, "")
        }

        // Opens a 24-hour picker set to the hour and minute of currentRecord.time.
        binding.acTvTime.setOnClickWithTrigger {
            val timeBuilder = MaterialTimePicker.Builder()
            timeBuilder.setTimeFormat(TimeFormat.CLOCK_24H)
            val hourCalendar = Calendar.getInstance()
            hourCalendar.timeInMillis = currentRecord.time
            timeBuilder.setHour(hourCalendar.get(Calendar.HOUR_OF_DAY))
            val minuteCalendar = Calendar.getInstance()
            minuteCalendar.timeInMillis = currentRecord.time
            timeBuilder.setMinute(minuteCalendar.get(Calendar.MINUTE))
            val timePicker = timeBuilder.build()

            timePicker.addOnPositiveButtonClickListener(TimePickClickListener.ForRecord(timePicker, binding))
            timePicker.show(activity.supportFragmentManager, "")
        }

        binding.acTvCondition.setOnClickWithTrigger {
            val currentCondition = condition
            // The first Conditions value is removed, so it is never offered as a choice.
            val list = kotlin.collections.m_2.j0(Conditions.values())
            list.removeAt(0)
            val conditionDialog = ConditionDialog.showConditionDialog(
                activity,
                currentCondition,
                list,
                ConditionsCallback(activity, binding)
            )
            conditionDialog?.show()
        }

        binding.clBs.setOnClickWithTrigger {
            // Tapping the blood-sugar area posts an action to acEtBs that runs 500 ms later.
            binding.acEtBs.postDelayed(androidx.activity.k_2(binding, 6), 500L)
        }

        binding.acEtBs.onFocusChangeListener = UnitFocusListener(activity, unitRef)
        binding.acEtBs.setOnEditorActionListener(EditorDoneListener(activity, unitRef))

        binding.clUnit.setOnClickListener(ClickHandler(1, unitRef, activity, binding))

        // The result comes back as request 233, which rebinds the views so changed stage ranges
        // show.
        binding.clStageRange.setOnClickWithTrigger {
            val intent = Intent(activity, StageRangeActivity::class.java)
            activity.startActivityForResult(intent, 233)
        }

        // Opens the tag editor by class name with type 2. The result comes back as request 101.
        binding.clTagEdit.setOnClickWithTrigger {
            val intent = Intent().apply {
                setClassName(
                    activity.packageName,
                    "bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditNotesActivity"
                )
                putExtra("type", 2)
            }
            activity.startActivityForResult(intent, 101)
        }

        binding.acTvBtnCancel.setOnClickWithTrigger {
            // Example: if time, value, conditionIndex and type match savedRecord and both notes
            // are null, nothing counts as changed and the dialog closes without a prompt. A
            // current note equal to the decoded string is treated as empty.
            if (initialRecord != currentRecord) {
                // A changed record opens a dialog instead of closing right away
                var unchanged = false
                val saved = savedRecord
                if (saved != null) {
                    val current = currentRecord
                    val changed = if (saved.time == current.time && saved.value == current.value
                        && saved.conditionIndex == current.conditionIndex && saved.type == current.type
                    ) {
                        val savedNote = saved.note ?: ""
                        var currentNote = ""
                        if (current.note != AppHelper.decodeString("", "")) {
                            currentNote = current.note ?: ""
                        }
                        savedNote != currentNote
                    } else {
                        true
                    }
                    if (!changed) {
                        unchanged = true
                    }
                }
                if (!unchanged) {
                    // The prompt's title and message depend on edit mode, and DismissAction is
                    // passed as its action.
                    CommonDialog(
                        activity, null, if (isEditMode) 2131951936 else 2131951930, null,
                        if (isEditMode) 2131951935 else 2131951926, 2131951647, DismissAction
                    ).show()
                } else {
                    dismissDialog()
                }
            } else {
                dismissDialog()
            }
        }

        // Set on the builder, so it applies when createDialog later calls create().
        builder?.setOnKeyListener(DialogKeyListener(binding, 1))

        // Saving runs only after validation succeeds. The stage refresh and keyboard hiding run in
        // every case, so a clamped value shows its stage.
        binding.acTvBtnAdd.setOnClickWithTrigger {
            val unit = unitRef.element
            if (validateInput(activity, unit)) {
                activity.lifecycleScope.launch(Dispatchers.IO) { saveRecord(activity) }
            }
            updateStage(activity)
            activity.hideKeyboard(dialog?.window)
        }

        binding.viewFolded.setOnClickWithTrigger {
            // A visible tag list means it is expanded, so a tap collapses it; otherwise the tap
            // expands it.
            if (binding.rvTag.visibility != View.VISIBLE) {
                applyFoldState(bindings!!, true)
                val buttonLocation = IntArray(2)
                binding.spaceTagBottom.getLocationInWindow(locationBuffer)
                binding.acTvBtnAdd.getLocationInWindow(buttonLocation)
                // Distance between the tag area and the add button
                val gap = kotlin.collections.m_2.c0(buttonLocation) - kotlin.collections.m_2.c0(locationBuffer)
                // When the gap is under 95 dp in pixels, a runnable posted on rvTag receives the
                // gap after layout.
                if (gap < androidx.compose.foundation.gestures.a_2.U(AppHelper.dpToPxFloat(95))) {
                    binding.rvTag.post(DelayedActionRunnable(binding, gap, 0))
                }
            } else {
                applyFoldState(bindings!!, false)
            }

        }
    }

    /**
     * Returns at once when the stored flag is true or missing. Otherwise it restores the record,
     * the edit flag and pendingValue (-1.0 becomes null), then rebuilds and shows the dialog.
     */
    @JvmStatic
    fun restoreState(activity: FragmentActivity, bundle: Bundle) {
        isNewRecord = bundle.getBoolean(AppHelper.decodeString("", ""), true)
        if (isNewRecord) {
            return
        }
        currentRecord = SyncRecord.fromJson(
            bundle.getString(AppHelper.decodeString("", ""))
        )
        isEditMode = bundle.getBoolean(AppHelper.decodeString("", ""), false)
        pendingValue = bundle.getDouble(AppHelper.decodeString("", ""), -1.0).takeIf { it != -1.0 }
        val dialog =
            createDialog(activity, currentRecord, isEditMode)
        // Must follow createDialog, which sets initialRecord to the edited record. Restoring it
        // afterwards keeps the cancel check comparing against the opening record.
        initialRecord = SyncRecord.fromJson(bundle.getString(AppHelper.decodeString("", "")))
        dialog?.show()
    }

    /**
     * Writes the five fields restoreState reads. pendingValue null is stored as -1.0, so a stored
     * -1.0 also comes back as null.
     */
    @JvmStatic
    fun saveState(bundle: Bundle) {
        bundle.putString(AppHelper.decodeString("", ""), initialRecord.toJson())
        bundle.putString(AppHelper.decodeString("", ""), currentRecord.toJson())
        bundle.putBoolean(AppHelper.decodeString("", ""), isEditMode)
        bundle.putDouble(AppHelper.decodeString("", ""), pendingValue ?: -1.0)
        bundle.putBoolean(AppHelper.decodeString("", ""), isNewRecord)
    }

    /**
     * Dismisses any earlier dialog first, so only one exists at a time. record.conditionIndex must
     * be a valid index into Conditions.values().
     */
    @JvmStatic
    fun createDialog(activity: FragmentActivity, record: SyncRecord, isEdit: Boolean): AlertDialog? {
        dismissDialog()
        val builder = AlertDialog.Builder(activity, R.style.Dialog)
        val binding = DialogViews.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.dialog_bs_add,
                null,
                false
            )
        )

        bindings = binding
        isEditMode = isEdit
        initialRecord = record
        savedRecord = SyncRecord().apply {
            time = record.time
            value = record.value
            conditionIndex = record.conditionIndex
            type = record.type
            note = record.note
        }
        condition = Conditions.values()[record.conditionIndex]
        isNewRecord = false
        this.builder = builder

        // bindRecordViews runs before create(), so the key listener it sets on the builder reaches
        // this dialog.
        bindings?.let { dialogBinding ->
            bindRecordViews(activity, record)
            val postedBinding = bindings!!
            postedBinding.scrollView.post(androidx.activity.b(postedBinding, 10))
            builder.setView(dialogBinding.root)
            val dlg = builder.create()
            dlg.window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                val touchView = dialogBinding.vFg
                touchView.setOnTouchListener(WindowTouchListener(window, 0))
                // When the helper reports the keyboard hidden, focus is cleared from the input,
                // which fires the unit focus listener.
                val helper = SoftInputHelper(touchView) { show ->
                    if (!show) dialogBinding.acEtBs.clearFocus()
                }
                // The helper's old listener is removed before the new one is added, so only one
                // stays registered.
                touchView.viewTreeObserver.removeOnGlobalLayoutListener(helper.layoutListener)
                helper.layoutListener = ViewTreeObserver.OnGlobalLayoutListener { helper.check() }
                touchView.viewTreeObserver.addOnGlobalLayoutListener(helper.layoutListener)
            }
            dialog = dlg
        }
        dialog?.setOnShowListener(DialogShowListener(isEdit, activity, 1))
        return dialog
    }


    /**
     * Finds the stage from currentRecord.value, which is in storage units, and the resolved
     * condition. It then tints the icon, sets the label and builds a new stage adapter on every
     * call.
     */
    @JvmStatic
    fun updateStage(activity: FragmentActivity) {

        with(bindings ?: return) {
            val valuesCondition = condition.resolveCondition()
            val stages = Stages.fromValue(currentRecord.value, valuesCondition)
            val scaleColor = ResourcesCompat.getColor(activity.resources, stages.stageColor, null)
            ImageViewCompat.setImageTintList(acIvStage, ColorStateList.valueOf(scaleColor))
            val string = activity.getString(stages.stageName)
            // Auto-sizing is reset only when the stage name changes, which avoids a flicker on
            // repeated calls with the same stage.
            if (string != acTvStage.text.toString().trim()) {
                acTvStage.text = string
                val max = TextViewCompat.getAutoSizeMaxTextSize(acTvStage)
                val step = TextViewCompat.getAutoSizeMinTextSize(acTvStage)
                // Skipped unless auto-size has a positive minimum below the maximum.
                if (max > step && step > 0) {
                    // Start from the largest size and let the runnable restore auto-sizing
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        acTvStage,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                    )
                    acTvStage.visibility = View.INVISIBLE
                    acTvStage.setTextSize(TypedValue.COMPLEX_UNIT_PX, max.toFloat())
                    acTvStage.post(AutoSizeRunnable(acTvStage, step, max))
                }
            }
            val bsStageAdapter = BSStageAdapter(activity, stages, valuesCondition)
            rvStage.adapter = bsStageAdapter
        }
    }
}
