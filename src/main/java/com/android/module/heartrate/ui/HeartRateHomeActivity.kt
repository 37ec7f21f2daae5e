/*
 * Runs the heart rate home screen. It reads a starting page and an auto-measure flag from the
 * launching intent, builds a tabbed pager that cannot be swiped, and wires buttons for measuring,
 * adding data, setting an alarm and choosing a date range. The date range is stored in
 * HeartRateSettings, so the range label, the initial refreshData call and onEvent all work on the
 * same values. Three collectors in the lifecycle scope handle the view model's output. Every
 * change to groupMask's visibility is followed by updateMaskElevation, which keeps llMeasure's
 * elevation in step with the mask.
 */
package com.android.module.heartrate.ui

import android.content.Intent
import android.view.View
import androidx.activity.q_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import androidx.fragment.app.q0_2
import ads2.OpenAdManager
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import app.telemetry.AppHelper
import com.android.framework.guide.GuideResultDialog
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import compat.PermissionCompat
import config.ActivityConfigurator
import contract.PermissionRequest
import databinding.HrHomeBinding
import app.device.DeviceScreen
import app.support.ActivityLauncher
import app.support.AppUtils.formatDateTime
import app.heartrate.pager.HrPagerAdapter
import app.util.CameraPermissionCallback
import app.ui.util.DateSelectionUtils
import settings.HeartRateSettings
import tabs.HeartRateTabStrategy
import kotlinx.coroutines.launch

/**
 * The companion start method opens this screen through the caller's ActivityResultLauncher, so it
 * is launched for a result.
 */
class HeartRateHomeActivity : BaseActivity() {

    val binding by viewBindingActivity(HrHomeBinding::bind)
    internal val viewModel by viewModels<HeartRateViewModel>()
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Holds the last flag passed to the open-ad callback. onResume resets it to false after using
     * it, so one stored true causes at most one deferred start.
     */
    private var isInForeground = false
    var successPop: SuccessPop? = null

    /**
     * Copied from the intent in initViews and never changed afterward.
     */
    private var autoStartMeasure: Boolean = false

    companion object {
        /**
         * selectPage becomes the pager's first item without animation, and autoStartMeasure is
         * stored for the open-ad callback and onResume.
         */
        fun start(
            context: HrNavActivity, selectPage: Int,
            resultLauncher: ActivityResultLauncher<Intent>,
            autoStartMeasure: Boolean
        ) {
            val intent = Intent(context, HeartRateHomeActivity::class.java)
            intent.putExtra(AppHelper.decode("", ""), selectPage)
            intent.putExtra(AppHelper.decode("", ""), autoStartMeasure)
            resultLauncher.launch(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_heartrate_home
    override fun initViews() {
        ActivityConfigurator.configure(this)
        ActivityConfigurator.configure(this)

        val selectPage = intent.getIntExtra(AppHelper.decode("", ""), 0)
        this.autoStartMeasure = intent.getBooleanExtra(AppHelper.decode("", ""), false)

        // Example: a 2400 px tall screen is not small, so the factor is 730. If dp_1 resolves to 3
        // px, the screen counts as long only when it is at least 2190 px tall and at least 800 px
        // wide.
        val isSmallScreen = DeviceScreen.screenHeight <= 2000
        val deviceOverheadH = if (isSmallScreen) 750 else 730
        val isLongScreen = DeviceScreen.screenWidth >= 800 &&
                DeviceScreen.screenHeight >= w0_2.r().resources.getDimension(R.dimen.dp_1) * deviceOverheadH
        // On shorter screens the animation view is fixed at dp_200 by dp_120. If layoutParams is
        // missing, the code throws instead of creating new ones.
        if (!isLongScreen) {
            //修改测量图标大小
            val lottieView = this.binding.lottieView
            val layoutParams = lottieView.layoutParams
                ?: throw NullPointerException(AppHelper.decode("", ""))
            layoutParams.width =
                resources.getDimensionPixelOffset(R.dimen.dp_200)
            layoutParams.height =
                resources.getDimensionPixelOffset(R.dimen.dp_120)
            lottieView.layoutParams = layoutParams
        }


        val start = HrHomeOpenMeasureAction(this)
        // The Activity Result API requires this registration to happen before the activity reaches
        // STARTED, so it cannot be moved into a click handler.
        this.permissionLauncher =
            registerForActivityResult(PermissionRequest(), CameraPermissionCallback(this, start))


        val binding = binding
        val groupMask = binding.groupMask
        // The mask always starts hidden, and the elevation is recomputed so llMeasure drops back
        // to zero.
        groupMask.setVisibility(View.GONE)
        updateMaskElevation()

        val guideShown: Boolean = HeartRateSettings.guideShown
        val guideMask = binding.guideMask
        // The guide is posted to run 50 ms later, and only while HeartRateSettings.guideShown is
        // still false.
        if (!guideShown) guideMask.postDelayed(
            q0_2(
                2,
                binding,
                this
            ), 50L
        )

        val binding2 = this.binding
        // Because swiping is disabled, pages change only through the tabs or setCurrentItem.
        binding2.viewpager.setUserInputEnabled(false)
        val pagerAdapter = HrPagerAdapter(this)
        val viewPager2 = binding2.viewpager
        viewPager2.setAdapter(pagerAdapter)
        val tabStrategy = HeartRateTabStrategy(this)
        val tabLayout = binding2.tabLayout
        TabLayoutMediator(tabLayout, viewPager2, tabStrategy).attach()
        // This runs after the mediator is attached, so the selected tab follows the starting page.
        viewPager2.setCurrentItem(selectPage, false)


        binding2.tvSubTitle.setText(q_2.L0(selectPage))
        setOnClickWithTrigger(binding.tvFilter) {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            // The picker opens with the stored range already selected. A chosen range is handed to
            // HrHomeRangeChangeHandler.
            DateSelectionUtils.setUtcRangeSelection(builder, HeartRateSettings.startMillis(), HeartRateSettings.endMillis())
            val picker = builder.build()
            DateSelectionUtils.addLocalRangeListener(picker, HrHomeRangeChangeHandler(this))

            picker.show(this.supportFragmentManager, "")
        }

        setOnClickWithTrigger(binding.ivBack) {
            finish()
        }
        //打开测量页面
        setOnClickWithTrigger(binding.llMeasure) {
            // 0 matches PackageManager.PERMISSION_GRANTED, so measuring opens directly. Otherwise
            // the launcher asks for permission and CameraPermissionCallback continues with
            // HrHomeOpenMeasureAction.
            if (PermissionCompat.checkPermission(this, "") == 0) {
                ActivityLauncher.start(this, MeasureActivity::class.java)
            } else {
                this.permissionLauncher.launch(AppHelper.decode("", ""))
            }
            // An open mask is closed in both branches, which also records the guide as shown.
            if (binding.groupMask.getVisibility() == View.VISIBLE) {
                closeMeasurePanel()
            }
        }

        // 添加数据
        setOnClickWithTrigger(binding.llAdd) {
            GuideResultDialog.Launcher.show(this, HrHomeOpenAddDataAction(this))
        }
        // 开启提醒
        setOnClickWithTrigger(binding.llAlarm) {
            val dialog = AlarmPickerDialog(this, 1, null)
            dialog.show()
            dialog.onResult = HrHomeSuccessHandler(this)
        }

        // Tapping the guide mask hides the mask group without setting guideShown, unlike
        // closeMeasurePanel.
        setOnClickWithTrigger(guideMask) {
            binding.groupMask.setVisibility(View.GONE)
            updateMaskElevation()
        }

        setOnClickWithTrigger(this.binding.btnBack) {
            finish()
        }

        updateDateRangeText()

        // The initial load uses the stored range, and the collectors below render what the view
        // model emits.
        viewModel.refreshData(HeartRateSettings.startMillis(), HeartRateSettings.endMillis())

        ActivityLauncher.lifecycleScope(this).launch { HrHomeStatsCollector(this@HeartRateHomeActivity).collect() }
        ActivityLauncher.lifecycleScope(this).launch { HrHomeListCollector(this@HeartRateHomeActivity).collect() }
        ActivityLauncher.lifecycleScope(this).launch { HrHomeProgressCollector(this@HeartRateHomeActivity).collect() }
        // When the callback passes false and autoStartMeasure is set, a_2.X runs at once. A true
        // value is stored instead, and the same call waits for the next onResume.
        OpenAdManager.showOpenAd(this, AppHelper.decode("", "")) { isFinished ->
            isInForeground = isFinished
            if (!isInForeground && autoStartMeasure) {
                a_2.X(this)
            }
        }
    }

    /**
     * Used by the measure button and by back presses. It stores guideShown so the guide is not
     * scheduled on later launches.
     */
    fun closeMeasurePanel() {
        val binding = binding
        val guideMask = binding.groupMask
        guideMask.setVisibility(View.GONE)
        updateMaskElevation()
        HeartRateSettings.guideShown = true
    }

    fun updateDateRangeText() {
        // Example: if start and end format to the same text, the label shows that single value.
        // Otherwise both values are placed into selected_date_range.
        val formattedA = formatDateTime(HeartRateSettings.startMillis(), true, false, null, 13)
        val formattedB = formatDateTime(HeartRateSettings.endMillis(), true, false, null, 13)
        binding.tvFilter.text = if (formattedA == formattedB) formattedA else this.getString(
            R.string.selected_date_range,
            formattedA,
            formattedB
        )
    }

    /**
     * While the mask is visible, llMeasure is raised by dp_30 so it sits above the mask; otherwise
     * its elevation returns to 0.
     */
    fun updateMaskElevation() {
        val relLayout2 = binding.llMeasure
        val maskVisible = binding.groupMask.getVisibility() == View.VISIBLE
        val z = this.resources
        relLayout2.translationZ = if (maskVisible) z.getDimension(R.dimen.dp_30) else 0.0f
    }

    override fun getPermissions(): Array<String> {
        return arrayOf<String>(AppHelper.decode("", ""))
    }

    override fun setupStatusBar() {
        q_2.O0(false, this)
    }

    /**
     * 当用户按下返回键后，若遮罩打开优先关闭遮罩。
     */
    override fun onBackPressed() {
        if (this.binding.groupMask.getVisibility() == View.VISIBLE) {
            closeMeasurePanel()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the call, so a later resume cannot repeat the deferred start.
        if (isInForeground && autoStartMeasure) {
            isInForeground = false
            a_2.X(this)
        }
    }

    override fun onEvent(event: String, vararg args: Any) {
        when (event) {
            AppHelper.decode("", "") -> {
                // When args[0] is true, a Long in args[1] widens the stored range to include that
                // time. If args[1] is missing or not a Long, the method returns before the
                // refresh.
                if (args.getOrNull(0) as? Boolean == true) {
                    val newStart = args.getOrNull(1) as? Long ?: return

                    // 扩大范围（不缩小）
                    if (newStart < HeartRateSettings.startMillis())
                        HeartRateSettings.setStartMillis(newStart)
                    else if (newStart > HeartRateSettings.endMillis())
                        // Example: with a range of 1000..5000, a newStart of 7000 moves the end to
                        // 7000, while a newStart of 3000 changes nothing.
                        HeartRateSettings.setEndMillis(newStart)

                    updateDateRangeText()
                }
                // The refresh, the switch to the history tab and a_2.X run for this event whether
                // or not the range changed.
                viewModel.notifyRefresh()
                this.viewModel.changeTab(R.id.navigation_history)
                a_2.X(this)
            }
        }
    }

}
