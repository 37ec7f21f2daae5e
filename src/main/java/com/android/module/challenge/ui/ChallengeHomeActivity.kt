/*
 * Hosts the challenge home screen. restoreState does its steps in order: the SignatureGuard
 * comparison, ScreenScale.adapt, opening ChallengeDetailActivity for a passed id, setting the
 * Compose content, and then recording an event. initParams makes the q_2 calls on the activity and
 * the root view, and it wires the back button. Callers enter through Launcher.start.
 */
package com.android.module.challenge.ui

import analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.module.cholesterol.ui.ActivityResultHandler
import android.os.Bundle
import androidx.activity.q_2
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import click.ClickHelper
import databinding.ActivityChallengeHomeBinding
import app.telemetry.AppHelper
import verify.SignatureGuard
import java.util.Arrays
import resultcontract.StartForResultContract
import app.theme.ScreenScale
import theme.GeneralTheme
import challenge.viewmodel.ChallengeViewModel

class ChallengeHomeActivity : BaseActivity() {

    companion object Launcher {
        /**
         * start writes the id under its own decode call, so that call must give the same key as
         * EXTRA_ID for restoreState to find the id.
         */
        val EXTRA_ID = AppHelper.decode("", "")

        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, ChallengeHomeActivity::class.java)
            intent.putExtra(AppHelper.decode("", ""), id)
            // The caller gets this screen's result in its onActivityResult under request code 222.
            activity.startActivityForResult(intent, 222)
        }
    }

    private val binding: ActivityChallengeHomeBinding by viewBindingActivity(ActivityChallengeHomeBinding::bind)

    private val viewModel by viewModels<ChallengeViewModel>()

    /**
     * The launcher is registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity is started;
     * ActivityResultHandler receives the results along with the argument 1.
     */
    val resultLauncher =
        registerForActivityResult(StartForResultContract(), ActivityResultHandler(this, 1))

    override fun getLayoutId() = R.layout.activity_challenge_home

    override fun restoreState(savedInstanceState: Bundle?) {
        // 完整性校验：比对读取到的字符串片段，不一致或出错时调用 SignatureGuard.fail()
        try {
            // Takes indexes 644 up to 675, which is 31 chars; if the text is shorter, substring
            // throws and the catch below calls fail.
            val signature = SignatureGuard.readSignature(this).substring(644, 675)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the clock decides each time between the prefix check and a full array
            // comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // 只比对随机长度的前缀
                val checkLength = SignatureGuard.random.nextInt(0, actual.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > checkLength) {
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // result xor 0x8000000 is zero only for 134217728 (0x8000000), which is set after
                // every compared byte matched; the 16 set on a mismatch calls fail.
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        ScreenScale.adapt(this)
        val viewModel = this@ChallengeHomeActivity.viewModel
        // With -1 as the default and the takeIf filter, a missing or negative id is ignored; an id
        // of 0 or more opens the detail screen at once, and its result goes back through
        // resultLauncher.
        intent.getIntExtra(EXTRA_ID, -1)
            .takeIf { it >= 0 }
            ?.let { ChallengeDetailActivity.start(this@ChallengeHomeActivity, it, resultLauncher) }

        binding.composeView.setContent {
            GeneralTheme {
                ChallengeHomeScreenContent(viewModel.challenges, this@ChallengeHomeActivity).invoke()
            }
        }

        // Records the event each time restoreState runs, with null as the third argument.
        EventTracker.track(
            this@ChallengeHomeActivity,
            AppHelper.decode("", ""),
            null
        )
    }

    override fun initParams() {
        q_2.N0(this)
        q_2.F0(binding.root, false)

        ClickHelper.setOnClick(
            binding.ivBack
        ) {
            onBackPressed()
        }
    }
}
