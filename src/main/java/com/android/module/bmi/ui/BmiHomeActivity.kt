/*
 * Hosts a BMI screen built as a ViewPager2 linked to a TabLayout. Header and content clicks open a
 * date range picker, an add-record dialog and an alarm picker. The stored date range in
 * BodyInfoPrefs is shown in the header and passed to MainViewModel for loading. The view model's
 * flows then drive the empty-state views and the footer text. Events arriving in onEvent can widen
 * the stored range and trigger a reload. An open ad is shown at startup, and its callback sets a
 * flag that onResume consumes once when the auto-start extra is also set.
 */
package com.android.module.bmi.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.q_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import ads2.OpenAdManager
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.airbnb.lottie.LottieAnimationView
import com.android.framework.guide.GuideResultDialog
import com.android.framework.view.ImmersiveView
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundLinearLayout
import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.binding.TabsPagerBinding
import verify.SignatureGuard
import kotlinx.coroutines.launch
import app.notification.ContinuationWrapper
import app.ui.util.DateSelectionUtils
import app.settings2.BodyInfoPrefs
import strings.StringDecoder
import app.support.AppUtils
import verify.SignatureGuard as SignatureDigest
import app.util.setOnDebouncedClickListener

class BmiHomeActivity : BaseActivity() {

    val binding: TabsPagerBinding by viewBindingActivity { activity: ComponentActivity ->
        val root = androidx.compose.animation.a_2.d("", "", activity, activity)
        // every required child must exist, otherwise the missing id is reported
        fun <T : View> find(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(StringDecoder.decode("", "") + root.resources.getResourceName(id))

        val bgView = find<View>(R.id.bgView)
        val btnBack = find<TextView>(R.id.btn_back)
        val groupNoData = find<LinearLayoutCompat>(R.id.group_no_data)
        // The result of this lookup, like the other unassigned lookups below, is discarded. The
        // call only makes binding creation throw when this view is absent from the layout.
        find<ImmersiveView>(R.id.immersiveView)
        find<ImageView>(R.id.iv_alarm)
        find<ImageView>(R.id.iv_alarm_add)
        val ivBack = find<ImageView>(R.id.iv_back)
        find<ImageView>(R.id.iv_filter)
        val llAdd = find<DJRoundLinearLayout>(R.id.ll_add)
        val llAlarm = find<ConstraintLayout>(R.id.ll_alarm)
        find<LottieAnimationView>(R.id.lottieView)
        // The root is cast to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException here.
        val rootLayout = root as ConstraintLayout
        val tabLayout = find<TabLayout>(R.id.tabLayout)
        find<TextView>(R.id.tv_alarm)
        val tvFilter = find<DJRoundTextView>(R.id.tv_filter)
        val tvNoData = find<TextView>(R.id.tv_no_data)
        val tvSubTitle = find<TextView>(R.id.tv_sub_title)
        find<TextView>(R.id.tv_title)
        val viewpager = find<ViewPager2>(R.id.viewpager)
        TabsPagerBinding(
            rootLayout,
            bgView,
            btnBack,
            groupNoData,
            ivBack,
            llAdd,
            llAlarm,
            tabLayout,
            tvFilter,
            tvNoData,
            tvSubTitle,
            viewpager
        )
    }

    val viewModel: MainViewModel by viewModels()

    /**
     * Set by the open-ad callback in initListeners, then read and cleared in onResume.
     */
    private var isForeground = false
    var successPop: SuccessPop? = null
    /**
     * Read from the intent's boolean extra in initListeners and defaults to false. It gates every
     * call made from the ad callback and from onResume.
     */
    private var autoStart = false

    companion object Launcher {
        /**
         * Puts an int and a boolean extra on the intent and launches it through the caller's
         * launcher, so any result returns to whoever registered that launcher. initListeners reads
         * an int extra as the starting page and a boolean extra as autoStart.
         */
        fun start(activity: BmiNavActivity, bmiType: Int, launchActivity: ActivityResultLauncher<Intent>, clearTask: Boolean) {
            val intent = Intent(activity, BmiHomeActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), bmiType)
            intent.putExtra(StringDecoder.decode("", ""), clearTask)
            launchActivity.launch(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_bmi_home

    override fun initParams() {
        q_2.O0(false, this)
    }

    override fun initListeners() {
        // signature check; on even milliseconds only a random-length prefix is compared
        try {
            // substring(1729, 1760) yields 31 characters, so the signature text must be at least
            // 1760 long. Any exception, including a short string, lands in the catch and calls
            // fail.
            val signature = SignatureGuard.signatureOf(this).substring(1729, 1760)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val prefixEnd = SignatureGuard.random.nextInt(0, actual.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > prefixEnd) {
                        // 134217728 equals 0x8000000, so the xor below is zero only when the whole
                        // random prefix matched. A mismatch leaves 16, the xor is non-zero, and
                        // fail is called.
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        try {
            // SignatureDigest is an import alias of SignatureGuard, so this block repeats the
            // check above on a different 31-character slice.
            val signature = SignatureDigest.signatureOf(this).substring(2416, 2447)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val prefixEnd = SignatureDigest.random.nextInt(0, actual.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > prefixEnd) {
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureDigest.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureDigest.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureDigest.fail()
        }

        val fromPage = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        autoStart = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        // ViewPager
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setAdapter(BmiPagerAdapter(this))
        val tabLayoutScrollEnabled = ContinuationWrapper(this, 2)
        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter. ContinuationWrapper is used as the
        // tab configuration strategy.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabLayoutScrollEnabled).attach()
        // Jumps to the requested page without animation. The footer is set once here and
        // afterwards follows the currentPage flow.
        binding.viewPager.setCurrentItem(fromPage, false)
        binding.footerText.setText(q_2.L0(fromPage))

        // Action Bar
        binding.actionButton.setOnDebouncedClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            // The picker opens preselected with the stored earliest and latest times. The chosen
            // range is handed to TimeRangeChangedHandler.
            DateSelectionUtils.setUtcRangeSelection(builder, BodyInfoPrefs.getEarliestTime(), BodyInfoPrefs.getLatestTime())
            val picker = builder.build()
            DateSelectionUtils.addLocalRangeListener(picker, TimeRangeChangedHandler(this@BmiHomeActivity))
            picker.show(supportFragmentManager, "")
        }

        binding.icon.setOnClickWithTrigger {
            finish()
        }

        // Content
        binding.tabBarLayout.setOnClickWithTrigger {
            GuideResultDialog.Launcher.show(this, AddBmiDataLauncher(this))
        }

        binding.contentLayout.setOnClickWithTrigger {
            // onResult is assigned after show, so the action must not be needed before the user
            // picks.
            val pop = AlarmPickerDialog(this, 3, null)
            val action = SuccessPopupAction(this@BmiHomeActivity)
            pop.show()
            pop.onResult = action
        }

        binding.titleText.setOnClickWithTrigger {
            finish()
        }

        // The header shows the stored range before any data has loaded.
        updateDateRangeText()

        // data
        viewModel.refreshData(BodyInfoPrefs.getEarliestTime(), BodyInfoPrefs.getLatestTime())
        // lifecycleScope collection runs until the activity is destroyed and is not paused while
        // the activity is stopped.
        lifecycleScope.launch {
            viewModel.dataFlow.collect { list ->
                binding.noDataGroup.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.isEmptyState.collect { isEmpty ->
                binding.noDataText.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.currentPage.collect { pageIndex ->
                binding.footerText.setText(q_2.L0(pageIndex))
            }
        }

        OpenAdManager.showOpenAd(this, StringDecoder.decode("", "")) { wasMinimized ->
            this.isForeground = wasMinimized
            // The follow-up runs here only when the callback reports false. When it reports true,
            // isForeground defers the follow-up to onResume.
            if (!wasMinimized && autoStart) {
                androidx.compose.foundation.gestures.a_2.X(this)
            }
        }
    }

    /**
     * Both ends use identical formatting arguments. When they format to the same text, only that
     * single string is shown; otherwise both are inserted into a two-argument string resource.
     */
    fun updateDateRangeText() {
        val start =
            AppUtils.formatDateTime(BodyInfoPrefs.getEarliestTime(), true, false, null, 13)
        val end = AppUtils.formatDateTime(BodyInfoPrefs.getLatestTime(), true, false, null, 13)

        binding.actionButton.setText(if (start != end) this.getString(2131951891, start, end) else start)
    }

    override fun getEvents(): Array<String> {
        return arrayOf(StringDecoder.decode("", ""))
    }

    override fun onEvent(
        name: String,
        vararg data: Any
    ) {
        // Only the one event name returned by getEvents is handled.
        if (name == StringDecoder.decode("", "")) {
            (data.getOrNull(0) as? Boolean ?: false).let { ok ->
                if (ok) {
                    // A missing or non-Long second argument returns early, so neither the refresh
                    // nor the following call runs.
                    val logId = (data.getOrNull(1) as? Long) ?: return
                    // Only widens the range. For example, with earliest 100 and latest 200, a
                    // value of 50 sets start to 50, 250 sets end to 250, and 150 changes nothing.
                    if (logId < BodyInfoPrefs.getEarliestTime()) BodyInfoPrefs.saveStartTime(logId)
                    else if (logId > BodyInfoPrefs.getLatestTime()) BodyInfoPrefs.saveEndTime(logId)
                    updateDateRangeText()
                }
            }
            viewModel.triggerRefresh()
            androidx.compose.foundation.gestures.a_2.X(this@BmiHomeActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first makes the call run once, not on every later resume.
        if (isForeground && autoStart) {
            isForeground = false
            androidx.compose.foundation.gestures.a_2.X(this)
        }
    }
}
