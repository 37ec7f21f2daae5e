package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import ads2.AdmobOpenAdManager
import alarm.AmAlarm
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.InsightsActivity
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
import kotlinx.coroutines.launch
import logging.logCatch
import app.roundview.RoundViewHelper

class MainActivity : BaseActivity() {

    private val viewModel: MainViewModel by viewModels()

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

                        2 -> BSNavActivity.start(this@MainActivity)

                        3 -> BmiNavActivity.start(this@MainActivity)

                        0, 8 -> BPNavActivity.start(this@MainActivity)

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

    override fun initViews() {
        viewModel.title.observe(this, TitleObserverLambda(this))
    }

    private fun showAlarmDialog(item: AmAlarm?) {
        if (item == null) return
        val dialog = AlarmPickerDialog(this, item.type, item)
        dialog.showWithCallback { updatedAlarm ->
            val isEnabled: Boolean? = updatedAlarm.isEnabled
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
            round.setBackgroundColor(-1)
        }
    }

    class TitleObserverLambda(private val activity: MainActivity) : (String?) -> Unit {
        override fun invoke(it: String?) {
            activity.binding.titleView.text = it
            activity.binding.trackerView.visibility =
                if (activity.trackerEnabled && it == activity.getString(
                        R.string.nav_tools
                    )
                ) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val homeTabIndex = 1
    }
}
