/*
 * Shows a dialog-style screen that adds a cholesterol record, or edits one passed in the "data"
 * extra. The view model's cholesterolState flow drives the whole screen. preInit collects it and
 * redraws every label, color and picker on each emission. The listeners wired in onDialogShown
 * write changes back into that flow. Save calls saveRecord and then shows a success popup. Back
 * compares the record's text with loadedText and asks for confirmation before changes are dropped.
 */
package android.module.cholesterol.ui

import com.android.framework.widget.SuccessPop
import android.module.cholesterol.databinding.DialogAddCholesterolBinding
import android.module.cholesterol.db.Cholesterol
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.ui.BaseDialogActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import calc.ComposeUtils
import cholesterol.CholesterolLevels
import app.view.util.setOnClickWithTrigger
import com.android.framework.widget.CommonDialog
import app.support.AppUtils
import app.util.DeviceCheck
import app.telemetry.AppHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.util.TextFitUtils
import app.ui.util.ViewLayoutUtils

class AddCholesterolActivity : BaseDialogActivity()  {

    /**
     * Scoped to this activity through viewModels(), so the state survives configuration changes
     * and the collector, listeners and save all work on the same flow.
     */
    val viewModel: CholesterolViewModel by viewModels()

    /**
     * Becomes true only when onDialogShown finds a record in the intent. It chooses the
     * back-dialog strings, tells saveRecord which mode to use, and turns off the add-screen log.
     */
    var isEditMode = false

    // 当前编辑的记录（编辑模式时使用）
    private var currentRecord: Cholesterol? = null

    // The record as it was when a picker first opened; the pickers preset from it.
    val initialData: Cholesterol by lazy { viewModel.cholesterolState.value }

    // The record as loaded, as text; leaving with another one asks first.
    var loadedText = ""

    /**
     * Bound against the layout that getLayoutId returns.
     */
    private val binding by viewBindingActivity(DialogAddCholesterolBinding::bind)

    override fun onDialogShown() {
        // The safe cast means a missing extra, or one of another type, gives null, and the screen
        // falls back to add mode.
        val record = intent.getSerializableExtra("data") as? Cholesterol
        if (record != null) {
            isEditMode = true
            viewModel.cholesterolState.value = record
            // Only the edit path sets loadedText. In add mode it keeps its initial value, and the
            // record that initCurrentCholesterol fills in is compared against that value on back.
            loadedText = record.toString()
        } else {
            // Runs asynchronously. Its result reaches the views only through the collector started
            // in preInit.
            lifecycleScope.launch {
                viewModel.initCurrentCholesterol(this@AddCholesterolActivity)
            }
        }

        if (DeviceCheck.isTablet()) {
            // 调整日期显示的宽度
            binding.tvDate.updateLayoutParams<ViewGroup.LayoutParams> {
                width = AppHelper.roundDpToPx(120)
            }

            ViewLayoutUtils.updateConstraintParams(binding.lineStart) {
                marginStart = AppHelper.roundDpToPx(52)
            }
            ViewLayoutUtils.updateConstraintParams(binding.lineEnd) {
                topMargin = AppHelper.roundDpToPx(11)
            }
        }

        lifecycleScope.launch {
            viewModel.loadUserProfile()
        }

        // Read synchronously, so in add mode this can be the state from before
        // initCurrentCholesterol finishes. The collector in preInit overwrites it on every later
        // emission.
        currentRecord = viewModel.cholesterolState.value
        // 大屏时调整各控件的间距
        if (DeviceCheck.isTablet()){
            ViewLayoutUtils.updateMarginParams(binding.tvNonHdl) {
                topMargin = AppHelper.roundDpToPx(0)
            }
            ViewLayoutUtils.updateMarginParams(binding.sliceView) {
                topMargin = AppHelper.roundDpToPx(9)
            }
            ViewLayoutUtils.updateMarginParams(binding.tvStatusTitle) {
                topMargin = AppHelper.roundDpToPx(3)
            }
            ViewLayoutUtils.updateMarginParams(binding.llNonHdl) {
                topMargin = AppHelper.roundDpToPx(3)
            }
            ViewLayoutUtils.updateMarginParams(binding.cholesterolPickerView) {
                topMargin = AppHelper.roundDpToPx(5)
            }
        }
        binding.tvDate.setOnClickWithTrigger{
            PickRecordDateClickListener(this@AddCholesterolActivity).show()
        }
        binding.tvTime.setOnClickWithTrigger{
            ShowTimePickerAction(this@AddCholesterolActivity).show()
        }

        /**
         * 整数部分
         * 小数部分
         * 单位部分
         */
        binding.cholesterolPickerView.addOnValueChangeListener { _, _, _ ->
            // 在监听器中更新当前记录
            viewModel.updateValue(binding.cholesterolPickerView.displayData())
        }

        // Both handlers copy the current state, so all other fields are kept. The collector then
        // rebuilds the level, colors and slice data for the new gender or age.
        binding.ageGenderView.setOnGenderChangedListener { gender ->
            // 直接更新数据模型中的性别
            viewModel.cholesterolState.update { it.copy(gender = gender) }
        }
        binding.ageGenderView.setOnAgeChangedListener { newAge ->
            // 直接更新数据模型中的年龄
            viewModel.cholesterolState.update { it.copy(age = newAge) }
        }
        binding.btnTip.setOnClickWithTrigger {
            ShowRiskDialogAction(this@AddCholesterolActivity).show()
        }

        binding.tvCancel.setOnClickWithTrigger{
            onBackPressed()
        }
        binding.tvSave.setOnClickWithTrigger{
            // The popup is shown straight after this call, without waiting for the save to
            // complete.
            viewModel.saveRecord(isEditMode)
            // The success popup, once played, finishes the screen with RESULT_OK.
            SuccessPop(this).apply { confirmAction = FinishWithResultAction(this@AddCholesterolActivity) }.show()
        }

        // In add mode the logging coroutine starts only once the activity is resumed.
        if (!isEditMode){
            // 只在添加页面记录日志
            lifecycleScope.launchWhenResumed {
                AddShowLogCoroutine(this@AddCholesterolActivity).run()
            }
        }
    }

    /**
     * 处理返回事件，显示确认对话框
     */
    override fun onBackPressed() {

        // The check relies on Cholesterol's toString covering every edited field. A change to a
        // field that toString leaves out would exit without asking.
        val record = viewModel.cholesterolState.value
        // 检查数据是否有变化
        val hasChanges = record.toString() != loadedText
        
        // 如果有变化，显示确认对话框
        if (hasChanges) {
            // Choosing exit runs onCancelAction, which finishes without saving. The continue
            // button just closes the dialog and keeps the screen open.
            CommonDialog(
                context = this,
                titleResId = if (isEditMode) R.string.cancel_content_edit else R.string.cancel_content,
                positiveResId = R.string.exit,
                negativeResId = if (isEditMode) R.string.continue_edit else R.string.continue_add,
                onCancelAction = {
                    finish()
                }
            ).show()
        } else {
            // With nothing changed, the screen closes through the default back handling and no
            // confirmation is shown.
            super.onBackPressed()
        }

    }

    override fun initViews() {

    }

    override fun preInit() {

        // 状态与页面绑定，页面显示的内容随状态变化
        lifecycleScope.launch {

            // collectLatest cancels a redraw still in progress when a newer state arrives, so the
            // views always end on the latest record.
            viewModel.cholesterolState.collectLatest { record ->

                // 更新当前记录
                currentRecord = viewModel.cholesterolState.value
                // The formatted string joins date and time with "#". If the split yields fewer
                // than two parts, both labels keep their previous text.
                val dateTime = AppUtils.formatDateTime(record.recordTime, false, false, "#", 7).split("#")
                if (dateTime.size >= 2) {
                    binding.tvDate.text = dateTime[0]
                    binding.tvTime.text = dateTime[1]
                }

                binding.cholesterolPickerView.setDisplayData(record)

                // 更新状态文本
                val status = ComposeUtils.statusText(record, this@AddCholesterolActivity)
                binding.tvStatus.text = status

                // 更新描述文本
                val desc = when (ComposeUtils.levelOf(record)) {
                    // Levels 1 to 4 each have their own description. Any other value returned by
                    // levelOf gets the normal description.
                    1 -> getString(R.string.cholesterol_near_optimal_des)
                    2 -> getString(R.string.cholesterol_borderline_des)
                    3 -> getString(R.string.cholesterol_high_des)
                    4 -> getString(R.string.cholesterol_very_high_des)
                    else -> getString(R.string.cholesterol_normal_des)
                }
                binding.tvDesc.text = desc

                val typeColor =
                    CholesterolLevels.getTypeColor(ComposeUtils.levelOf(record), this@AddCholesterolActivity)
                // 更新指示条颜色
                binding.indicatorStatus.setBackgroundColor(typeColor)
                // 同时更新 RecordPickerView 的文字颜色
                binding.cholesterolPickerView.setTextColors(typeColor)

                // 获取完整的类型信息列表
                val allTypes = CholesterolLevels.buildTypeInfoList(
                    this@AddCholesterolActivity,
                    record.gender,
                    record.age
                )

                // 根据当前值判断应该选中哪个索引
                val initialIndex = allTypes.indexOfFirst { it.type == ComposeUtils.levelOf(record) }

                // 使用全新的数据和索引重新设置CholesterolSliceView
                binding.sliceView.setData(allTypes, initialIndex)

                binding.ageGenderView.setData(record.age, record.gender)
                // Must be set before the width budget below is computed, because that budget
                // measures this text.
                binding.tvTc.text = ComposeUtils.scoreOf(record).toString()

                // 为状态文本应用自适应字体大小
                val tcValueTextView = binding.tvTc
                // The budget for the status text is the screen width minus 96dp minus the measured
                // score text. For example, a 1080px screen at density 3 with a 120px score leaves
                // 1080 − 288 − 120 = 672px, and the text is fitted into that width starting from
                // 18sp.
                val maxWidth = DeviceCheck.screenWidth() - AppHelper.roundDpToPx(96) - tcValueTextView.paint.measureText(tcValueTextView.text.toString())
                TextFitUtils.autoSizeText(binding.tvStatus, AppHelper.spToPx(18), maxWidth.toInt())

                // The non-HDL value and the two ratio texts are all derived from the same record
                // on each emission.
                binding.tvNonHdl.text = ComposeUtils.nonHdlOf(record).toString()
                binding.tvTcHdl.text = ComposeUtils.tcHdlText(record)
                binding.tvLdlHdl.text = ComposeUtils.ldlText(record)
            }
        }

    }

    /**
     * Supplies the layout that the base dialog activity inflates and that the binding attaches to.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_add_cholesterol
    }

    companion object {
        /** Opens the dialog on this record, in edit mode (onDialogShown reads the "data" extra). */
        fun newIntent(context: Context, data: Cholesterol): Intent =
            Intent(context, AddCholesterolActivity::class.java).putExtra("data", data)
    }
}
