/*
 * Runs the app's main screen, where a bottom bar shows and hides a fixed list of root fragments,
 * with an optional tracker tab placed first. initView decides whether the tracker tab exists, from
 * an ad flag or from saved state. It then derives the four shared tab indexes, builds or recovers
 * the fragments in the same order as the bar items, and wires tab selection to switchTab. The
 * launch source in the intent sends each start to an insights screen, an interstitial ad or a
 * feature screen chosen by a notification id. Back presses first return to the home tab, then may
 * show a rating dialog or an exit open ad before leaving.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import ads2.AdFlags
import ads2.OpenAdManager
import ads2.AdManager
import ads2.AppOpenAdManager2
import app.base.BaseActivity
import app.base.BaseFragmentHost
import app.telemetry.AppHelper.decodeString
import app.databinding.BottomBarCardBinding
import ext.updateDrawable
import verify.SignatureGuard
import locale.AppLocale
import locale.LocaleNames
import app.settings3.GlobalPrefs
import rate.RateCallback
import rate.RateDialog
import remoteconfig.RemoteConfig
import prefs.AppPreferences
import startup.InsightsHelper
import app.tasks.DispatchRunnable
import ui.InstallReferrerHelper
import app.util.AbTestPrefs
import util.AppConfig
import app.util.setOnDebouncedClickListener
import verify.CertificateCheck
import androidx.activity.i_2
import androidx.activity.q_2
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.cancelNotificationById
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.pendingReminder
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.ReminderManager
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home.HomeFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.Insights
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.InsightsActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.InsightsCategoryFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingFragment
import com.android.framework.event.receiveGlobalLiveEvent
import com.android.framework.event.receiveGlobalShareEvent
import com.android.framework.widget.BottomBar
import com.android.framework.widget.BottomBarTab
import com.android.module.bloodpressure.ui.BPHomeActivity
import com.android.module.bloodpressure.ui.TrackerFragment
import consent.ConsentManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import java.util.Arrays
import ads2.AdmobOpenAdManager
import model.Alarm
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.others.WelcomeBackActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.trending.TrendingSheet
import bloodpressure.bloodpressureapppro.bloodpressureapp.helper.ProcessLifecycleHelper
import app.telemetry.AppHelper
import com.android.framework.widget.AlarmPickerDialog
import com.android.module.bmi.ui.BmiNavActivity
import com.android.module.bloodpressure.ui.BPNavActivity
import com.android.module.bs.ui.BSNavActivity
import com.android.module.challenge.ui.ChallengeHomeActivity
import com.android.module.heartrate.ui.HrNavActivity
import com.android.module.pedometer.ui.StepActivity
import insights.InsightsEntry
import kotlinx.coroutines.delay
import logging.logCatch
import app.roundview.RoundViewHelper

class MainActivity : BaseActivity() {

    /**
     * Index of the fragment now shown, which is also its bar position because fragments and bar
     * items are added in the same order. onRestoreInstanceState overwrites it from the saved
     * bundle after initView has run.
     */
    var currentTab = 0

    private val viewModel by viewModels<MainVM>()

    val binding by viewBindingActivity(BottomBarCardBinding::bind)

    /**
     * Set only when the exit open ad reports success during a back press. onResume then finishes
     * the activity, so the app leaves once the ad is closed and the activity resumes.
     */
    private var finishOnResume: Boolean = false



    companion object {
        /**
         * These defaults assume the tracker tab sits at 0. initView rewrites all four on every
         * creation, and other code reads them through the companion, so they are only valid after
         * initView.
         */
        var trackerTabIndex = 0
        /**
         * Bundle key for trackerEnabled, so a recreated activity rebuilds the same tab layout as
         * the fragments the fragment manager restores.
         */
        val trackerStateKey: String = decodeString("", "")

        var homeTabIndex = trackerTabIndex + 1
        var insightsTabIndex = homeTabIndex + 1
        var settingTabIndex = insightsTabIndex + 1

    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    /**
     * Root fragments in bar order. switchTab indexes it by tab number, so its order must match the
     * addItem calls in initView.
     */
    val fragments = ArrayList<BaseFragmentHost>()

    /**
     * Whether the leading tracker tab exists. It is read from AdFlags when the activity is
     * constructed and replaced by the saved value on recreation.
     */
    private var trackerEnabled = AdFlags.shouldUseAdId(AdFlags.dateKey, AdFlags.nullValue)

    /**
     * Intent extra naming how the activity was started. initView and onNewIntent compare it
     * against fixed values to choose a routing branch.
     */
    private var launchSource = decodeString("", "")


    override fun initView(savedInstanceState: Bundle?) {
        InsightsHelper.freshInsights(this)
        InstallReferrerHelper.showInstallReferrerInRelease(this)

        // Both branches make the same a_2.o call. The flag is stored before the call, so every
        // later launch takes the second branch.
        if (!AppPreferences.firstRunCompleted) {
            AppPreferences.firstRunCompleted = true
            a_2.o(this, decodeString("", ""), AppLocale.of(LocaleNames.CURRENT))
        } else {
            a_2.o(this, decodeString("", ""), AppLocale.of(LocaleNames.CURRENT))
        }

        // A pending reminder stamps this start as the last app open, and the flag is cleared at
        // once so the stamp happens only once per reminder.
        if (pendingReminder) {
            GlobalPrefs.lastAppOpenTimes = System.currentTimeMillis()
        }
        pendingReminder = false

        // Using the saved flag keeps the index math and the fragment lookups below consistent with
        // the fragments the system restored.
        if (savedInstanceState != null && savedInstanceState.containsKey(trackerStateKey)) {
            trackerEnabled = savedInstanceState.getBoolean(trackerStateKey)
        }

        // Tracker on gives tracker 0, home 1, insights 2, settings 3. Tracker off gives tracker
        // -1, home 0, insights 1, settings 2, so -1 matches no bar position.
        trackerTabIndex = if (trackerEnabled) 0 else -1
        homeTabIndex = trackerTabIndex + 1
        insightsTabIndex = homeTabIndex + 1
        settingTabIndex = insightsTabIndex + 1

        launchSource = intent.getStringExtra(decodeString("", "")) ?: decodeString("", "")
        // The start tab is position 0 in both layouts: the tracker tab when it exists, otherwise
        // home, whose index is then 0.
        val tab = if (trackerEnabled) 0 else homeTabIndex
        viewModel.postStatusMessage(tab, this)

        // A missing HomeFragment means a fresh start, so fragments are created and loaded with tab
        // shown. Otherwise the fragment manager already restored them and only references are
        // collected; each !! assumes the restored set matches trackerEnabled.
        if (findFragment(HomeFragment::class.java) == null) {
            val list = fragments
            if (trackerEnabled) list.add(TrackerFragment())
            list.add(HomeFragment())
            list.add(InsightsCategoryFragment())
            list.add(SettingFragment())
            loadMultipleRootFragment(tab, *list.toTypedArray())
        } else {
            val fragments = fragments
            if (trackerEnabled) {
                fragments.add(findFragment(TrackerFragment::class.java)!!)
            }
            fragments.add(findFragment(HomeFragment::class.java)!!)
            fragments.add(findFragment(InsightsCategoryFragment::class.java)!!)
            fragments.add(findFragment(SettingFragment::class.java)!!)
        }

        val frameOne = binding.frameOne
        // A negative top margin of dp_5 pulls the content frame up by that amount under the panel
        // above it.
        val containerLP = frameOne.layoutParams as ConstraintLayout.LayoutParams
        containerLP.topMargin = -resources.getDimensionPixelSize(R.dimen.dp_5)
        frameOne.layoutParams = containerLP

        // The tracker layout uses a white panel, a visible shadow gradient strip and four tabs
        // with grey and theme-colored icons. The other layout uses a theme-colored panel and three
        // tabs with white icons. Each tab takes normal and selected icons, normal and selected
        // colors, and a label.
        if (trackerEnabled) {
            binding.panel.updateDrawable {
                setBackgroundColor(Color.WHITE)
            }
            binding.indicatorTwo.visibility = View.VISIBLE
            binding.indicatorTwo.updateDrawable {
                // The gradient runs top to bottom from transparent to black_15, giving a soft
                // shadow edge.
                val mobileColors = intArrayOf(Color.TRANSPARENT, resources.getColor(R.color.black_15))
                val netColors = GradientDrawable.Orientation.TOP_BOTTOM
                gradientColors = mobileColors
                gradientOrientation = netColors
                applyBackground()
            }

            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_heart_normal,
                    R.drawable.ic_heart_highlight,
                    R.color.black_30,
                    R.color.theme_color,
                    getString(R.string.bp_bodytab_symptoms_title)
                )
            )
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_icon_botbar_home,
                    R.drawable.ic_icon_botbar_home_checked,
                    R.color.black_30,
                    R.color.theme_color,
                    getString(R.string.device_tab_bp)
                )
            )
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_botbar_insights_normal,
                    R.drawable.ic_botbar_insights_highlight,
                    R.color.black_30,
                    R.color.theme_color,
                    getString(R.string.tools_title_bloodpressure)
                )
            )
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_botbar_setting_normal,
                    R.drawable.ic_botbar_setting_highlight,
                    R.color.black_30,
                    R.color.theme_color,
                    getString(R.string.settings_title_settings)
                )
            )

            // Tapping the title opens BPHomeActivity through intentLauncher, so returning from it
            // leads to an open-ad attempt.
            binding.titleText.setOnDebouncedClickListener {
                BPHomeActivity.launch(
                    this@MainActivity,
                    0,
                    intentLauncher,
                    showDeleteIcon = true
                )
            }
        } else {
            binding.panel.updateDrawable {
                setBackgroundColor(resources.getColor(R.color.theme_color))
            }
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_heart,
                    R.drawable.ic_heart_checked,
                    R.color.white_50,
                    R.color.white,
                    getString(R.string.bp_bodytab_symptoms_title)
                )
            )
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_icon_botbar_insights,
                    R.drawable.ic_icon_botbar_insights_checked,
                    R.color.white_50,
                    R.color.white,
                    getString(R.string.tools_title_bloodpressure)
                )
            )
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.ic_icon_botbar_setting,
                    R.drawable.ic_icon_botbar_setting_checked,
                    R.color.white_50,
                    R.color.white,
                    getString(R.string.settings_title_settings)
                )
            )
        }

        // Posting defers the runnable until the bar has been attached and laid out.
        binding.bottomBar.post(DispatchRunnable(this, 2))

        binding.bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                val activity = this@MainActivity
                // Both checks compare a slice of the app signature with the expected value
                try {
                    val signature = SignatureGuard.getSignature(activity).substring(888, 919).toByteArray()
                    val expected = "".toByteArray()
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val checkEnd = SignatureGuard.random.nextInt(0, signature.size / 2)
                        for (index in 0..checkEnd) {
                            if (signature[index] != expected[index]) {
                                SignatureGuard.onTampered()
                            }
                        }
                    } else if (!Arrays.equals(expected, signature)) {
                        SignatureGuard.onTampered()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SignatureGuard.onTampered()
                }
                try {
                    val signature = CertificateCheck.getSignature(activity).substring(2655, 2686).toByteArray()
                    val expected = "".toByteArray()
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val checkEnd = CertificateCheck.random.nextInt(0, signature.size / 2)
                        for (index in 0..checkEnd) {
                            if (signature[index] != expected[index]) {
                                CertificateCheck.onTampered()
                            }
                        }
                    } else if (!Arrays.equals(expected, signature)) {
                        CertificateCheck.onTampered()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CertificateCheck.onTampered()
                }

                // Positions are compared with the index fields, not constants, so the same code
                // serves both layouts. With the tracker off, position 0 reaches the home branch
                // and the -1 tracker branch never fires.
                when (position) {
                    trackerTabIndex -> switchTab(currentTab, trackerTabIndex)
                    homeTabIndex -> switchTab(currentTab, homeTabIndex)
                    insightsTabIndex -> switchTab(currentTab, insightsTabIndex)
                    settingTabIndex -> switchTab(currentTab, settingTabIndex)
                }
            }

            override fun onTabUnselected() {}

            override fun onTabReselected() {}
        })

        // Marks the start tab on the bar; it is the same tab that loadMultipleRootFragment showed.
        binding.bottomBar.setCurrentItem(tab)

        if (AppConfig.isActive) {
            // Consent is requested only while AppConfig.isActive is true, using the application
            // context plus this activity.
            ConsentManager.getInstance().initConsent(applicationContext, this)
        }

        // Runs in lifecycleScope, so the permission check is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            checkAndShowNotifyPermission(this@MainActivity)
        }

        ReminderManager.checkInsightReminder(this)

        // One source value opens insights from a serialized extra; a failed read or cast is
        // ignored and nothing opens. A source matching neither of two other values shows an
        // interstitial when one is ready. Those two values fall through to notification dispatch.
        if (launchSource == decodeString("", "")) {
            var insights: Insights? = null
            try {
                insights = intent.getSerializableExtra(decodeString("", "")) as Insights?
            } catch (ignored: Exception) {
            }
            if (insights != null) {
                startActivity(InsightsActivity.createIntent(this, insights))
            }
        } else if (launchSource != decodeString("", "") && launchSource != decodeString(
                "",
                ""
            )
        ) {
            val adManager = AdManager
            if (adManager.isReady()) {
                adManager.loadAd(this@MainActivity) {

                }
            }
        } else {
            dispatchNotificationCall(intent)
        }

        lifecycleScope.launch {
            checkInsightsDot(this@MainActivity)
        }
    }


    override fun observe() {
        // The title text is only driven by messages in the tracker layout; the other layout leaves
        // it as set elsewhere.
        viewModel.messages.observe(this) {
            if (trackerEnabled) {
                binding.titleText.text = it
            }
        }

        lifecycleScope.launch {
            // collectLatest drops the handling of an earlier event when a newer one arrives; each
            // event is a bar position.
            viewModel.events.collectLatest {
                binding.bottomBar.setCurrentItem(it)
            }
        }

        lifecycleScope.launch {
            receiveGlobalShareEvent<SwitchTabEvent> {
                binding.bottomBar.setCurrentItem(it.position)
            }
            receiveGlobalShareEvent<RecreateEvent> {
                recreate()
            }
            this@MainActivity.receiveGlobalLiveEvent<FinishEvent> {
                finish()
            }
        }

    }

    /** Shows the interstitial ad when one is ready, then (or at once) runs [next]. */
    fun showNativeAD(next: () -> Unit) {
        val adManager = AdManager
        if (adManager.isReady()) {
            adManager.loadAd(this) { next() }
        } else {
            next()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts. The returned
     * result is ignored, and every return from a launched screen tries to show the open ad.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        OpenAdManager.showOpenAd(this, decodeString("", ""), null)
    }

    override fun configureWindow() {
        q_2.N0(this)
        q_2.F0(binding.frameTwo, false)
    }

    /**
     * A missing intent or extra yields -1, which opens nothing. The notification is cancelled
     * right away, while the screen opens later from the launched coroutine, which calls the
     * two-argument overload.
     */
    private fun dispatchNotificationCall(intent: Intent?) {
        val notifyId = intent?.getIntExtra(decodeString("", ""), -1) ?: -1

        lifecycleScope.launch {
            dispatchNotificationCall(notifyId, intent)
        }

        cancelNotificationById(notifyId, this)
    }

    /**
     * Returns early when the tab is already shown. oldTab is the fragment to hide, so callers pass
     * currentTab, and both values must be valid indexes into fragments.
     */
    private fun switchTab(oldTab: Int, newTab: Int) {
        if (currentTab == newTab) {
            return
        }

        // The first visit to insights while its dot is visible hides the dot and stores that it
        // was seen, so it is not shown again.
        if (newTab == insightsTabIndex && binding.indicatorOne.visibility == View.VISIBLE) {
            binding.indicatorOne.visibility = View.GONE
            AppPreferences.insightsDotShown = true
        }

        showHideFragment(fragments[newTab], fragments[oldTab])

        currentTab = newTab
        // The status message is posted only after currentTab changes, keeping it in step with the
        // visible fragment.
        viewModel.postStatusMessage(newTab, this)

    }

    override fun onBackPressed() {
        // Back from any other tab only returns to home; leaving the app is considered only from
        // the home tab.
        if (currentTab != homeTabIndex) {
            binding.bottomBar.setCurrentItem(homeTabIndex)
            return
        }

        val systemBackPress = { super.onBackPressed() }
        // rateCount 0 shows the rating dialog and stores 1, and this press ends there. Values of 1
        // or more just increment with no dialog. A negative count is never changed, so the dialog
        // never appears.
        val rateCount = GlobalPrefs.rateCount
        var shownRate = false
        if (rateCount >= 0) {
            if (rateCount == 0) {
                try {
                    val listener = RateCallback(this, systemBackPress)
                    val rateDialog = RateDialog(this)
                    rateDialog.config.overlayBackground = true
                    rateDialog.showRate(this, listener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                shownRate = true
            }
            GlobalPrefs.rateCount = rateCount + 1
        }
        if (shownRate) {
            return
        }

        val exitContext = applicationContext
        // The debug flag switches both ad choices to local flags. Otherwise the exit ad is on only
        // for the remote value "true"; "false" or anything else turns it off.
        val exitAdEnabled = if (AbTestPrefs.getFlag(exitContext, "ab_test_debug", false)) {
            AbTestPrefs.getFlag(exitContext, "open_exit_app_full_addebug", false)
        } else {
            val value = RemoteConfig.getString("open_exit_app_full_ad", "false")
            if (TextUtils.equals("true", value)) {
                true
            } else {
                TextUtils.equals("false", value)
                false
            }
        }

        if (exitAdEnabled) {
            val normalContext = applicationContext
            val normalAdEnabled = if (AbTestPrefs.getFlag(normalContext, "ab_test_debug", false)) {
                AbTestPrefs.getFlag(normalContext, "open_normal_full_addebug", false)
            } else {
                // The normal ad setting defaults to "true", and any remote value except "false"
                // turns it on.
                val value = RemoteConfig.getString("open_normal_full_ad", "true")
                TextUtils.equals("true", value) || !TextUtils.equals("false", value)
            }
            if (normalAdEnabled) {
                if (AppOpenAdManager2.isReady()) {
                    // skip when an ad was shown less than 500 ms ago
                    if (!(AdmobOpenAdManager.lastShownTimeMillis > 0L && System.currentTimeMillis() - AdmobOpenAdManager.lastShownTimeMillis < 500L)) {
                        // On success the activity stays open and finishOnResume makes onResume
                        // finish it. On failure the normal back runs. The return stops the back
                        // press below from running as well.
                        AppOpenAdManager2.loadAd(this) { success ->
                            if (success) {
                                // 标记页面, 在onResume时执行finish
                                finishOnResume = true
                            } else {
                                super.onBackPressed()
                            }
                        }
                        return
                    }
                }
            }
        }

        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent replaces the stored source. Only the two notification sources are routed;
        // any other source is ignored here.
        this.launchSource = intent?.getStringExtra(decodeString("", "")) ?: decodeString("", "")

        if (launchSource == decodeString("", "") ||
            launchSource == decodeString("", "")
        ) {
            dispatchNotificationCall(intent)
        }
    }

    /**
     * Saves both the tab and the layout flag. initView reads the flag on recreation, and
     * onRestoreInstanceState reads the tab.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(decodeString("", ""), currentTab)
        outState.putBoolean(trackerStateKey, trackerEnabled)
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 222 tries to show the open ad with an empty completion callback.
        if (requestCode == 222) {
            OpenAdManager.showOpenAd(this, decodeString("", "")) {
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentTab = savedInstanceState.getInt(decodeString("", ""))
    }

    override fun onResume() {
        super.onResume()

        // 检查是否需要 finish 当前页面
        if (finishOnResume) {
            finish()
        }

        Handler(Looper.getMainLooper()).post(i_2(this, 6))
    }


    /**
     * Waits 300 ms once if the welcome-back screen is up, or if the app is in the background and
     * outside the ad cooldown. withResumed then starts the screen only while the activity is
     * resumed. Any failure is logged and not rethrown.
     */
    private fun dispatchNotificationCall(eventId: Int, extras: Intent?) {
        lifecycleScope.launch {
            // Check if WelcomeBackActivity is showing OR if app is in background with no recent ad
            val shouldWait = WelcomeBackActivity.isShowing ||
                (ProcessLifecycleHelper.appInBackground &&
                 !AdmobOpenAdManager.isWithinCooldown())
            if (shouldWait) {
                delay(300)
            }
            // Wait for lifecycle to be resumed before starting any activity
            lifecycle.withResumed {
                runCatching {
                    when (eventId) {
                        1 -> HrNavActivity.start(this@MainActivity)

                        2 -> BSNavActivity.launch(this@MainActivity)

                        3 -> BmiNavActivity.launch(this@MainActivity)

                        // Ids 0 and 8 both open the blood pressure screen.
                        0, 8 -> BPNavActivity.start(this@MainActivity)

                        // Id 5 needs a challenge id of 0 or more from the same intent. The home
                        // tab is selected before the challenge screen opens, and a missing id
                        // opens nothing.
                        5 -> {
                            val challengeId = extras?.getIntExtra(
                                AppHelper.decodeString("", ""), -1
                            ) ?: -1
                            if (challengeId >= 0) {
                                binding.bottomBar.currentItem = homeTabIndex
                                ChallengeHomeActivity.start(this@MainActivity, challengeId)
                            }
                        }

                        7 -> {
                            StepActivity.start(this@MainActivity)
                        }
                        // other types open nothing
                        else -> {}
                    }
                }.onFailure { it.logCatch() }
            }
        }
    }

    /**
     * Uses the same wait rule as notification dispatch, then opens the entry's insights only once
     * the activity is resumed.
     */
    private suspend fun openInsights(entry: InsightsEntry) {
        // Check if WelcomeBackActivity is showing OR if app is in background with no recent ad
        val shouldWait = WelcomeBackActivity.isShowing ||
            (ProcessLifecycleHelper.appInBackground &&
             !AdmobOpenAdManager.isWithinCooldown())
        if (shouldWait) {
            delay(300)
        }
        // Wait for lifecycle to be resumed before starting activity
        lifecycle.withResumed {
            val intent = InsightsActivity.createIntent(this@MainActivity, entry.insights)
            startActivity(intent)
        }
    }

    /**
     * An entry with insights opens them in a coroutine. An entry without them shows the trending
     * sheet, posted to the bar and skipped if the activity is already finishing.
     */
    private fun observeInsights(insightsEntry: InsightsEntry) {
        insightsEntry.insights?.let {
            lifecycleScope.launch {
                openInsights(insightsEntry)
            }
        } ?: binding.bottomBar.post {
            if (!this.isFinishing) {
                TrendingSheet.newInstance()
                    .show(this.supportFragmentManager, "trending")
            }
        }
    }

    /**
     * Binds title changes from the view model to the subtitle and title views.
     */
    override fun initViews() {
        viewModel.title.observe(this, TitleObserverLambda(this))
    }

    /**
     * A null alarm is ignored. The save runs in the view model's scope, so a configuration change
     * that destroys the activity does not cancel it.
     */
    private fun showAlarmDialog(item: Alarm?) {
        if (item == null) return
        val dialog = AlarmPickerDialog(this, item.type, item)
        dialog.showWithCallback { updatedAlarm ->
            val isEnabled: Boolean? = updatedAlarm.enable
            viewModel.viewModelScope.launch {
                addOrUpdateAlarm(
                    updatedAlarm,
                    viewModel,
                    isEnabled
                )
            }
        }
    }

    object ResetSelectionLambda : (RoundViewHelper) -> Unit {
        override fun invoke(round: RoundViewHelper) {
            // -1 as a color int is opaque white, the same value as Color.WHITE.
            round.setBackgroundColor(-1)
        }
    }

    /**
     * The subtitle always shows the new title. The title row is visible only in the tracker layout
     * and only while the title equals the nav_tools string; a null title hides it.
     */
    class TitleObserverLambda(private val activity: MainActivity) : (String?) -> Unit {
        override fun invoke(it: String?) {
            activity.binding.subtitleText.text = it
            activity.binding.titleText.visibility =
                if (activity.trackerEnabled && it == activity.getString(
                        R.string.nav_tools
                    )
                ) View.VISIBLE else View.GONE
        }
    }
}
