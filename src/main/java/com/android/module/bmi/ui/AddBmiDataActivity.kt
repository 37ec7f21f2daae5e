/*
 * Runs a dialog activity that creates or edits one BMI record, held in bmiData. initViews takes
 * the record from the intent extra, or builds a new one with the default gender, the stored user
 * age and the current time. onDialogShown then connects the bound views, click handlers, sizes,
 * date and time text and the notes list to that record. updateBmiResult redraws the slice chart
 * and status text from the record's age, gender and bmi, and onBackPressed compares bmiData with
 * originalBmiData to decide whether to ask before closing. onDialogShown dereferences bmiData with
 * !!, so the record must already be set, as initViews does.
 */
package com.android.module.bmi.ui

import android.content.Intent
import android.text.Layout
import android.text.StaticLayout
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.property.viewBindingActivity
import androidx.appcompat.widget.k1_2
import androidx.compose.animation.core.g
import androidx.compose.foundation.gestures.a_2
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.ui.BaseDialogActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.click.MultiClickListener
import app.view.util.setOnClickWithTrigger
import com.android.framework.adapter.NoteAdapter
import com.android.framework.utils.SoftInputHelper
import com.android.framework.widget.CommonDialog
import com.android.module.bmi.db.BMIDataBean
import com.google.android.flexbox.FlexboxLayoutManager
import common.CommonExt
import common.UiExt
import ui.binding.BmiFormBinding
import app.util.DeviceCheck
import bmi.chart2.BmiSliceLoader
import helper.TouchDispatchRunnable
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.settings3.GlobalPrefs
import protect.Guard
import verify.SignatureGuard as SignatureChecker
import app.settings2.BodyInfoPrefs
import style.intent
import app.support.AppUtils

/**
 * isEditMode decides between adding and editing: a record whose id is set is being edited, and one
 * without an id is being added.
 */
class AddBmiDataActivity : BaseDialogActivity() {

    val binding by viewBindingActivity(BmiFormBinding::bind)

    val tempLocation = IntArray(2)
    var bmiData: BMIDataBean? = null
    /**
     * Compared against bmiData on back press. While it is null, any back press with a record
     * present counts as a change.
     */
    var originalBmiData: BMIDataBean? = null
    /**
     * Built lazily on first access, so it takes bmiData?.notes as they are at that moment. In this
     * class the first access is in onDialogShown, after bmiData has been set.
     */
    val notesAdapter by lazy {
        NoteAdapter(
            BodyInfoPrefs.getItems(),
            bmiData?.notes,
            NoteAddAction(this),
            NoteSelectAction(this)
        )
    }

    override fun initViews() {
        // A missing extra, or one that is not a BMIDataBean, leaves data null and leads to a fresh
        // record below.
        val data = intent.getSerializableExtra(AppUtils.decode("", "")) as? BMIDataBean
        bmiData = data
        if (data == null) {
            bmiData = BMIDataBean().apply {
                gender = CommonExt.defaultGender()
                age = GlobalPrefs.userAge
                recordTime = System.currentTimeMillis()
            }
        } else if (data.age == 0) {
            // An incoming record with age 0 gets the stored user age, so the age view and the
            // slice lookup never start from zero.
            bmiData!!.age = GlobalPrefs.userAge
        }
    }

    override fun onDialogShown() {
        Guard.register(this)
        // Compare part of the app signature with the expected value; a mismatch stops the app.
        try {
            // A signature shorter than 1139 characters makes substring throw, and the catch below
            // treats that the same as a mismatch.
            val actual = SignatureChecker.getSignature(this).substring(1108, 1139).toByteArray()
            val expected = "".toByteArray()
            // On an even millisecond only a prefix of random length is compared. Otherwise the
            // whole byte arrays must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                // For a 31-byte slice, nextInt(0, 15) gives 0 to 14. Because the loop bound is
                // inclusive, between 1 and 15 leading bytes are checked.
                val checkEnd = SignatureChecker.random.nextInt(0, actual.size / 2)
                var matched = true
                var index = 0
                while (index <= checkEnd) {
                    // Indexing expected past its end throws, which also ends in onTampered through
                    // the catch.
                    if (actual[index] != expected[index]) {
                        matched = false
                        break
                    }
                    index++
                }
                if (!matched) {
                    SignatureChecker.onTampered()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureChecker.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.onTampered()
        }

        binding.apply {
            if (DeviceCheck.isPad()) {
                tvDate.updateLayoutParams { width = AppUtils.dpToPx(120) }
            }
            clContent.requestFocus()
            val corner = resources.getDimension(R.dimen.dp_3)
            sliceView.corners = corner
            // The input view receives the same record, and BmiDraftCopier handles its result
            // callback.
            bmiInputDataView.bmiData = bmiData!!
            bmiInputDataView.onBmiResult = BmiDraftCopier(this@AddBmiDataActivity)

            tvCancel.setOnClickListener(MultiClickListener(this@AddBmiDataActivity, 3))
            tvSave.setOnClickWithTrigger(SaveBmiDataClickHandler(this@AddBmiDataActivity))
            layerEdit.setOnClickWithTrigger(OpenEditNotesLambda(this@AddBmiDataActivity))
            tvDesc.setOnClickWithTrigger(ShowBmiDialogLambda(this@AddBmiDataActivity))
        }

        val decorView = window.decorView
        // Registered as a lifecycle observer, so it follows the activity's lifecycle with the
        // decor view and the focus-clearing action.
        lifecycle.addObserver(SoftInputHelper(decorView, FocusClearLambda(this)))

        // Tied to lifecycleScope, so initUi is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch { initUi(this@AddBmiDataActivity) }

        // Edit mode only swaps the header icon, the title text and the save button text.
        if (isEditMode) {
            binding.ivAdd.setImageResource(R.drawable.ic_icon_normal_edit)
            binding.tvAdd.setText(2131951961)
            binding.tvSave.setText(2131952396)
        }

        binding.ageGenderView.apply {
            onGenderChanged = GenderChangeRef(this@AddBmiDataActivity)
            onAgeChanged = AgeSyncAction(this@AddBmiDataActivity)
            setData(bmiData!!.age, bmiData!!.gender)
        }

        // Tablets get a shorter dialog (480 versus 555) and a larger bottom space (80 versus 35).
        binding.dialogContent.updateLayoutParams {
            height = if (DeviceCheck.isPad()) {
                a_2.U(AppUtils.dp(480))
            } else {
                a_2.U(AppUtils.dp(555))
            }
        }
        binding.bottomSpace.updateLayoutParams {
            height = if (DeviceCheck.isPad()) {
                a_2.U(AppUtils.dp(80))
            } else {
                a_2.U(AppUtils.dp(35))
            }
        }

        // The notes panel starts collapsed. The viewFolded click toggles it through
        // ToggleBodyPanelClick.
        updateFoldState(false)

        val foldBinding = binding
        foldBinding.viewFolded.setOnClickWithTrigger(ToggleBodyPanelClick(foldBinding, this))

        binding.tvDate.setOnClickWithTrigger(ShowDatePickerAction(this))
        binding.tvTime.setOnClickWithTrigger(ShowTimePickerAction(this))

        val date = CommonExt.convertText(
            k1_2.a("", "", bmiData!!.recordTime),
            false,
            false,
            AppUtils.decode("", ""),
            7
        )
        val dateTime = date.split(AppUtils.decode("", ""))
        // The date and time views are filled only when the formatted text splits into at least two
        // parts. Otherwise they keep their layout text.
        if (dateTime.size >= 2) {
            binding.tvDate.text = dateTime[0]
            binding.tvTime.text = dateTime[1]
        }

        binding.rvTags.apply {
            layoutManager = FlexboxLayoutManager(this@AddBmiDataActivity).apply {
                h1()
            }
            adapter = notesAdapter
        }

        // Runs only for new records. launchWhenStarted suspends the block while the activity is
        // below STARTED.
        if (!isEditMode) {
            lifecycleScope.launchWhenStarted { AddBmiDataCoroutine(this@AddBmiDataActivity).execute() }
        }
    }

    fun updateBmiResult() {
        // Does nothing when no record is set.
        val data = bmiData ?: return
        val range = g.L(BmiSliceLoader.loadBmiSlices(data.age, data.gender).first.bmiRange)
        val sliceView = binding.sliceView
        val slices = g.w(bmiData!!)
        val bmiValue: Float = bmiData!!.bmi
        // Rounds through the float's decimal string, so 22.46 becomes 22.5. The result is then
        // clamped, so with a range of 15 to 40, a bmi of 45.2 is shown at 40.
        var selected = BigDecimal(bmiValue.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        val rangeMin = range.first.toFloat()
        val rangeMax = range.second.toFloat()
        sliceView.sliceData = slices
        sliceView.rangeMin = rangeMin
        sliceView.rangeMax = rangeMax
        if (selected < rangeMin) {
            selected = rangeMin
        } else if (selected > rangeMax) {
            selected = rangeMax
        }
        sliceView.selectedValue = selected
        sliceView.invalidate()

        val sliceInfo = g.x(bmiData!!)
        binding.tvStatus.text = sliceInfo.name

        // Shrink the status text until it fits the available width and line count.
        val statusView = binding.tvStatus
        val maxWidth = resources.getDimensionPixelSize(R.dimen.dp_260)
        val maxLines = statusView.maxLines
        if (maxWidth < 0) {
            statusView.context.resources.getDimension(R.dimen.sp_34)
        } else {
            val minTextSize = UiExt.dpToPx(statusView.context, 5f).toFloat()
            val paint = statusView.paint
            var textSize = statusView.context.resources.getDimension(R.dimen.sp_34)
            paint.textSize = textSize
            val text = statusView.text.toString()
            var layout = StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
            // Each pass rebuilds the layout 1dp smaller until it fits maxLines or reaches the 5dp
            // floor. For example, 3 lines with maxLines 2 keep shrinking until a layout gives 2
            // lines.
            while (layout.lineCount > maxLines && textSize > minTextSize) {
                textSize -= UiExt.dpToPx(statusView.context, 1f).toFloat()
                paint.textSize = textSize
                layout = StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
            }
            // Words are split on single spaces only, so text without spaces is measured as one
            // word.
            var longestWord = ""
            for (word in text.split(" ")) {
                if (word.length > longestWord.length) {
                    longestWord = word
                }
            }
            // Continues from the size the line loop reached, shrinking further until the longest
            // word fits within maxWidth on its own. The layout is not rebuilt here.
            while (paint.measureText(longestWord) > maxWidth && textSize > minTextSize) {
                textSize -= UiExt.dpToPx(statusView.context, 1f).toFloat()
                paint.textSize = textSize
            }
            // The size comes from getDimension and measured pixels, so it is applied in pixel
            // units rather than sp.
            statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        binding.indicatorStatus.intent {
            it.setBackgroundColor(sliceInfo.color)
        }
        // The description is a fixed prefix string, then a space, then the slice's desc. A tips
        // icon is then attached on its left.
        binding.tvDesc.text = getString(2131951719) + " " + sliceInfo.desc
        DeviceCheck.drawableLeftAt(binding.tvDesc, R.drawable.icon_tips, R.dimen.dp_16, true, " ")
    }

    fun updateFoldState(isExpanded: Boolean) {
        val foldBinding = binding
        // Collapsed points the arrow at -90 degrees and hides the mask, edit layer and tag list.
        // Expanded restores all four.
        foldBinding.ivDown.rotation = if (isExpanded) 0.0f else -90.0f
        foldBinding.mask.visibility = if (isExpanded) View.VISIBLE else View.GONE
        foldBinding.layerEdit.visibility = if (isExpanded) View.VISIBLE else View.GONE
        foldBinding.rvTags.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN schedules the runnable, 100 ms later. Every event still goes to
                // the superclass, and an exception here is only printed.
                window.decorView.postDelayed(TouchDispatchRunnable(this, event), 100L)
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e2: IllegalArgumentException) {
                e2.printStackTrace()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 returning OK reloads the tag items from BodyInfoPrefs into the existing
        // adapter.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            notesAdapter.updateTags(BodyInfoPrefs.getItems())
        }
    }

    override fun onBackPressed() {
        val data = bmiData
        var hasChanged = false
        // With no record at all, hasChanged stays false and the activity closes without asking.
        if (data != null) {
            val original = originalBmiData
            hasChanged = if (original != null) {
                val bmi: Float? = data.bmi
                val originalBmi: Float? = original.bmi
                val height: Double? = data.height
                val originalHeight: Double? = original.height
                val weight: Double? = data.weight
                val originalWeight: Double? = original.weight
                // Every listed field must match. Notes are compared as joined strings, so null
                // notes and an empty list both give "" and count as equal.
                !(data.gender == original.gender &&
                        data.age == original.age &&
                        bmi == originalBmi &&
                        data.recordTime == original.recordTime &&
                        height == originalHeight &&
                        weight == originalWeight &&
                        data.heightUnit == original.heightUnit &&
                        data.weightUnit == original.weightUnit &&
                        (data.notes?.joinToString() ?: "") == (original.notes?.joinToString() ?: ""))
            } else {
                true
            }
        }
        if (hasChanged) {
            // The texts switch between the edit and add variants. The confirming action finishes
            // the activity.
            CommonDialog(
                this,
                null,
                if (isEditMode) 2131951936 else 2131951930,
                null,
                if (isEditMode) 2131951935 else 2131951926,
                2131951647,
                { finish() }
            ).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_add_bmi

    val isEditMode: Boolean get() = bmiData?.id != null

    fun refreshAgeGender() {
        // Pushes the record's current age and gender back into the view. bmiData must be non-null.
        binding.ageGenderView.setData(bmiData!!.age, bmiData!!.gender)
    }

    companion object
}
