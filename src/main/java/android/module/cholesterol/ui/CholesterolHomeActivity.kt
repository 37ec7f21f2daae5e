/*
 * Shows a cholesterol trends screen with four period tabs in a ViewPager, plus actions to pick a
 * date range, add a record or set an alarm. The launching intent supplies the starting page and a
 * show-dialog flag. The open-ad callback and onResume share isReady and showDialog, so a_2.X runs
 * either at once or on the next resume. While the screen is started, reminder items go to a
 * scheduler and the last-record flow updates the stored dates. The "cholesterol_save_or_update"
 * event either widens the stored date range or bumps the view model's refresh count.
 */
package android.module.cholesterol.ui

import ads2.OpenAdManager
import android.content.Intent
import android.module.cholesterol.databinding.ActivityCholesterolHomeBinding
import androidx.activity.q_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.property.viewBinding
import androidx.compose.foundation.gestures.a_2
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import cholesterol.CholesterolPrefs
import com.android.framework.guide.GuideResultDialog
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import app.util.setOnDebouncedClickListener
import extensions.addLocalRangeListener
import extensions.repeatOnStarted
import extensions.setDefaultDateSelection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import setup.ActivitySetup
import startup.ActivityStartup
import app.view.util.setOnClickWithTrigger

/**
 * Cholesterol Home Activity
 */
class CholesterolHomeActivity : BaseActivity() {
    private val binding by viewBinding(ActivityCholesterolHomeBinding::bind)

    fun getBinding3() = binding
    val viewModel by viewModels<CholesterolViewModel2>()

    /**
     * Set true by the open-ad callback when it reports true. onResume consumes it once and resets
     * it, so a_2.X runs on only the first resume after that.
     */
    private var isReady = false
    var successPop: SuccessPop? = null
    /**
     * Copied from the "show_dialog" extra in initViews and not changed afterwards.
     */
    private var showDialog = false

    override fun getLayoutId() = R.layout.activity_cholesterol_home

    override fun initViews() {
        ActivityStartup.attach(this)
        ActivitySetup.attach(this)
        // With no extra the index is 0, the 7-day tab.
        val tabIndex = intent.getIntExtra("page_index", 0)
        showDialog = intent.getBooleanExtra("show_dialog", false)

        // Initialize ViewPager and Tabs
        binding.viewpager.isUserInputEnabled = false
        // Swiping is turned off just above, so pages change only through tab taps or
        // setCurrentItem.
        val adapter = TrendsPagerAdapter(this)
        binding.viewpager.adapter = adapter
        // Positions 0, 1 and 2 get the 7, 30 and 90 day titles. Any other position, such as 3,
        // gets the one-year title.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = resources.getString(
                when (position) {
                    0 -> R.string.cholesterol_7_days
                    1 -> R.string.cholesterol_30_days
                    2 -> R.string.cholesterol_90_days
                    else -> R.string.cholesterol_1_year
                }
            )
        }.attach()
        // Passing false jumps straight to the requested page without animating through the earlier
        // ones.
        binding.viewpager.setCurrentItem(tabIndex, false)

        // UI Text Updates
        binding.tvSubTitle.setText(q_2.L0(tabIndex))

        // Click Listeners
        binding.tvFilter.setOnDebouncedClickListener {
            // The picker opens with the stored start and end dates preselected, and
            // SetDateRangeAction receives the chosen range.
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .apply { this.setDefaultDateSelection(CholesterolPrefs.startDate, CholesterolPrefs.endDate) }
                .build().apply {
                    addLocalRangeListener(SetDateRangeAction)
                }
            picker.show(supportFragmentManager, "")
        }

        binding.ivBack.setOnClickWithTrigger {
            finish()
        }

        binding.llAdd.setOnClickWithTrigger {
            GuideResultDialog.Launcher.show(this, OpenAddCholesterolAction(this))
        }

        binding.llAlarm.setOnClickWithTrigger {
            val alarmSettingDialog = AlarmPickerDialog(this, 6, null)
            alarmSettingDialog.show()
            alarmSettingDialog.onResult = HomeSuccessPopListener(this)
        }

        binding.btnBack.setOnClickWithTrigger {
            finish()
        }
        repeatOnStarted {
            val scheduler = ReminderScheduler(this@CholesterolHomeActivity)
            // collectLatest cancels a scheduling pass that is still running when a newer item list
            // arrives.
            scheduler.items().flowWithLifecycle(lifecycle).collectLatest { items ->
                scheduler.schedule(items)
            }
        }
        lifecycleScope.launch {
            // A null value becomes -1 and is ignored. Only values of zero or more reach setDates,
            // so 2 calls setDates(2).
            CholesterolPrefs.lastRecordFlow().flowWithLifecycle(this@CholesterolHomeActivity.lifecycle).collect {
                (it ?: -1).also { refresh ->
                    if (refresh >= 0) CholesterolPrefs.setDates(refresh)
                }
            }
        }

        // If the open ad is not shown, show the dialog right away; otherwise onResume shows it.
        OpenAdManager.showOpenAd(this, "cholesterol") {
            isReady = it
            // When the callback reports false, onResume never sees isReady set, so the dialog must
            // be shown here.
            if (!it) {
                if (showDialog) {
                    a_2.X(this)
                }
            }
        }
    }

    override fun getEventNames() = arrayOf(
        "cholesterol_save_or_update"
    )

    override fun onResume() {
        super.onResume()
        if (isReady && showDialog) {
            isReady = false
            a_2.X(this)
        }
    }

    override fun onEvent(event: String, vararg args: Any?) {
        when(event) {
            "cholesterol_save_or_update" -> {
                // Only a Boolean true in args[0] counts as an add. A missing or non-Boolean value
                // takes the refresh branch.
                val isAdd = (args.getOrNull(0) as? Boolean) == true
                if (isAdd) {
                    // An add without a Long time in args[1] returns early and skips a_2.X.
                    val recordTime = (args.getOrNull(1) as? Long) ?: return
                    CholesterolPrefs.apply {
                        // At most one bound moves. With a range of 100..200, a time of 50 sets
                        // startDate to 50, 250 sets endDate to 250, and 150 changes nothing.
                        when {
                            recordTime < startDate -> { startDate = recordTime }
                            recordTime > endDate -> { endDate = recordTime }
                        }
                    }
                } else viewModel.incrementRefreshCount()
                a_2.X(this)
            }
        }
    }

    override fun initWindowStyle() {
        q_2.O0(false, this)
    }

    companion object Launcher {
        /**
         * Returns the companion object itself.
         */
        val launcher: Launcher get() = this

        fun start(
            activity: CholesterolNavActivity,
            page: Int,
            startForHomeResult: ActivityResultLauncher<Intent>,
            showDialog: Boolean
        ) {
            val intent = Intent(activity, CholesterolHomeActivity::class.java).apply {
                putExtra("page_index", page)
                putExtra("show_dialog", showDialog)
            }
            // Launched through the caller's ActivityResultLauncher, so this screen's result
            // reaches the callback registered with startForHomeResult.
            startForHomeResult.launch(intent)
        }
    }
}
