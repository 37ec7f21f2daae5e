/*
 * Acts as a hub screen for heart-rate features, drawing a Compose list of menu cards that lead to
 * measuring, manual entry, home tabs, statistics, reminders and export. Child screens are started
 * through launchers registered on this activity, and each launcher handles its result differently.
 * A measurement that returns a HeartRateInfo reopens manual entry pre-filled with it. Coming back
 * from the home screen reloads the view model for the range given by HeartRateSettings. A
 * first-run guide overlay offers to measure, checks the camera permission first, and records that
 * it was dismissed.
 */
package com.android.module.heartrate.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import app.common.decodeString
import app.common.dpToPx
import app.databinding.ActivityHrNavBinding
import settings.HeartRateSettings
import app.screen.ScreenSetup
import app.settings3.DebugPrefs
import theme.AppTheme
import app.theme.ItemList
import app.theme.ScaleByDensityStep
import app.theme.MenuCardItem
import app.ui.BaseAdActivity
import app.util.AdState
import app.util.CameraPermissionCallback
import app.util.DeviceCheck
import app.view.util.setOnClickWithTrigger
import app.window.WindowSetup
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout
import com.android.module.heartrate.db.HeartRateInfo

class HrNavActivity : BaseAdActivity() {

    /**
     * The binding is built from the activity's content view with ActivityHrNavBinding::bind.
     */
    val binding by viewBindingActivity(ActivityHrNavBinding::bind)

    internal val viewModel: HeartRateViewModel by viewModels()

    var successPop: SuccessPop? = null

    /**
     * Assigned only in initListeners, so checkCameraAndMeasure must not run before that; the guide
     * button that calls it is wired after the assignment.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * The manual-entry result is ignored: NoResultAction does nothing, so saving a record there
     * does not reload the data shown here.
     */
    private val addDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        NoResultAction()
    }

    /** Opens the heart rate home screen; data is reloaded when it returns. */
    val homeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        refresh(null)
    }

    /**
     * Same instance as homeLauncher, so results launched through either name also trigger refresh.
     */
    val resultLauncher: ActivityResultLauncher<Intent>
        get() = homeLauncher

    /**
     * Only a RESULT_OK result is acted on; ResultAction then reopens manual entry only if a
     * HeartRateInfo came back.
     */
    private val measureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 映射到含义清晰的内部类，它作为一个独立的函数类型
        ResultAction(result.resultCode == Activity.RESULT_OK, result, this).invoke()
    }

    companion object {
        private const val REQ_NAV = 222

        /**
         * Uses the older request-code API with REQ_NAV (222), so the caller receives the outcome
         * in its own onActivityResult under that code.
         */
        fun start(activity: android.app.Activity) {
            activity.startActivityForResult(
                Intent(activity, HrNavActivity::class.java),
                REQ_NAV
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_hr_nav

    override fun getAdKey() = decodeString("", "")


    override fun getAdContainer(): DJRoundClipConstraintLayout {
        return binding.adCard
    }

    /**
     * After an ad returns, the entry screen opens with null info, so the intent carries no extra.
     */
    override fun onAdReturned() {
        openAddData(null)
    }

    override fun initViews() {
        super.initViews()
        // Loads the records between HeartRateSettings.startMillis() and endMillis() once at setup;
        // refresh repeats this exact call.
        viewModel.refreshData(HeartRateSettings.startMillis(), HeartRateSettings.endMillis())
    }

    override fun initListeners() {
        super.initListeners()
        ScreenSetup.setUp(this)
        WindowSetup.setUp(this)
        // The permission result goes to CameraPermissionCallback, which is given this activity and
        // a CameraPermissionLambda.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraPermissionCallback(this, CameraPermissionLambda(this))
        )

        // Seven cards, each calling one method of this activity; the reminder card shows a dialog
        // through ShowDialogLambda instead of opening a screen.
        val menuItems = arrayListOf(
            MenuCardItem(
                R.drawable.img_heart,
                getString(R.string.measure_your_heart_rate),
                R.string.measure_blood_pressure_with_camera,
                false,
                28,
                onMenuClick = { openMeasure() }
            ),
            MenuCardItem(
                R.drawable.icon_hr_add,
                getString(R.string.add_heart_rate_record),
                R.string.manually_enter_heart_rate_value,
                withAddIcon = true,
                -1,
                onMenuClick = { openAddData(null) }
            ),
            MenuCardItem(
                R.drawable.icon_nav_history,
                getString(R.string.upto_date_health_data),
                R.string.get_personal_heart_health_analysis,
                onMenuClick = { openHomeFirst() }
            ),
            MenuCardItem(
                R.drawable.icon_nav_trends,
                getString(R.string.track_heart_trends),
                R.string.monitor_heart_rate_fluctuations_regularly,
                onMenuClick = { openHomeSecond() }
            ),
            MenuCardItem(
                R.drawable.icon_nav_statistics,
                getString(R.string.understand_hr_data),
                R.string.learn_hr_terms_and_metrics,
                onMenuClick = { openStatistics() }
            ),
            MenuCardItem(
                R.drawable.icon_nav_alarms,
                getString(R.string.daily_measurement_reminders),
                R.string.set_reminders_for_measurements,
                onMenuClick = {
                    ShowDialogLambda(this).invoke()
                }
            ),
            MenuCardItem(
                R.drawable.icon_nav_export,
                getString(R.string.export_report),
                R.string.send_health_reports_to_doctors,
                onMenuClick = { shareHrData() }
            ),
        )

        binding.adLoadingView.updateLayoutParams {
            // Reserves 200dp on small screens and 250dp otherwise; dpToPx converts the value to
            // pixels for the layout params.
            height = dpToPx(if (DeviceCheck.isSmallScreen()) 200 else 250)
        }

        // One tap both starts the measure-or-ask-permission flow and hides the guide, so the
        // overlay is gone whichever way the permission request turns out.
        binding.guideMeasureBtn.setOnClickWithTrigger {
            checkCameraAndMeasure(this@HrNavActivity)
            hideGuide(this@HrNavActivity)
        }
        binding.guideMask.setOnClickWithTrigger {
            hideGuide(this@HrNavActivity)
        }

        // The guide shows when the debug flag forces it or when it was never dismissed. Example:
        // first launch with an ad loading shows tvHighlight; with no ad loading it shows
        // tvHighlightTop instead.
        if (DebugPrefs.alwaysShowMeasureGuide || !HeartRateSettings.guideShown) {
            binding.guideLayout.isGone = false
            if (AdState.isAdLoading(this)) {
                binding.tvHighlight.isGone = false
            } else {
                binding.tvHighlightTop.isGone = false
            }
        }

        binding.composeView.setContent {
            AppTheme {
                ScaleByDensityStep {
                    ItemList(menuItems)
                }
            }
        }

    }

    override fun initParams() {
        androidx.activity.q_2.O0(false, this)
        binding.ivBack.setOnClickWithTrigger { onBackPressed() }
    }

    /**
     * The record is attached only when info is non-null; overridePendingTransition(0, 0) turns off
     * the enter/exit animation.
     */
    fun openAddData(info: HeartRateInfo?) {
        addDataLauncher.launch(Intent(this@HrNavActivity, AddHrDataActivity::class.java).apply {
            info?.let {
                putExtra(decodeString("", ""), info)
            }
        })
        overridePendingTransition(0, 0)
    }

    fun openMeasure() {
        measureLauncher.launch(Intent(this, MeasureActivity::class.java))
    }

    /**
     * Both methods start MeasureActivity directly, without the permission check that
     * checkCameraAndMeasure performs.
     */
    fun startMeasure() {
        openMeasure()
    }

    fun openHomeFirst() {
        HrNavOpenHomeFirstAction(this).invoke()
    }

    fun openHomeSecond() {
        HrNavOpenHomeSecondAction(this).invoke()
    }

    fun openStatistics() {
        LaunchHomeLambda(this).invoke()
    }

    fun shareHrData() {
        ShareHrDataLambda(this).invoke()
    }

    /** Reloads the records of the chosen range. */
    fun refresh(info: HeartRateInfo?) {
        viewModel.refreshData(HeartRateSettings.startMillis(), HeartRateSettings.endMillis())
    }


    /**
     * Persisting guideShown keeps the overlay hidden on later launches unless
     * DebugPrefs.alwaysShowMeasureGuide is set.
     */
    private fun hideGuide(activity: HrNavActivity) {
        activity.binding.guideLayout.isGone = true
        HeartRateSettings.guideShown = true
    }

    fun checkCameraAndMeasure(activity: HrNavActivity) {
        // If the camera permission is already granted, measuring starts at once; otherwise the
        // request goes through permissionLauncher, whose callback decides what follows.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            activity.openMeasure()
        } else {
            activity.permissionLauncher.launch(decodeString("", ""))
        }
    }

    object NoResultAction : () -> Unit {
        override fun invoke() {

        }
    }

    /**
     * Runs after MeasureActivity finishes. It receives the OK flag, the raw result, and the
     * activity to act on.
     */
    class ResultAction(
        private val isOk: Boolean,
        private val result: ActivityResult,
        private val activity: HrNavActivity
    ) : () -> Unit {

        // 单一抽象方法 invoke
        override fun invoke() {
            if (!isOk) return

            // An OK result must carry an Intent; a null one throws NullPointerException here.
            val data: Intent = result.data!!
            val serializableExtra = data.getSerializableExtra(decodeString("", ""))
            // The safe cast turns a missing extra, or one of another type, into null, and then
            // nothing is opened.
            val info = serializableExtra as? HeartRateInfo

            if (info != null) activity.openAddData(info)
        }
    }

}
