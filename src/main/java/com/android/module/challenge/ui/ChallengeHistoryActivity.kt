/*
 * Shows one challenge level's history screen. initParams wires the back button. restoreState runs
 * a signature comparison, applies window setup and reads the level from the intent. It then
 * colours and titles the screen for that level, asks the view model for history up to today's date
 * key, and hands rendering to a Compose block.
 */
package com.android.module.challenge.ui

import android.os.Bundle
import androidx.activity.q_2
import androidx.activity.viewModels
import androidx.appcompat.property.viewBinding
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.DeletePop
import compose.ComposeUtils
import databinding.ChallengeHistoryBinding
import definitions.ChallengeDefinitions
import verify.SignatureGuard
import java.util.Arrays
import strings.StringDecoder
import app.support.AppUtils
import theme.AppTheme
import challenge.viewmodel.ChallengeHistoryVM
import challenge.viewmodel.getHistoryList
import app.view.util.setOnClickWithTrigger
import window.WindowHelper

class ChallengeHistoryActivity : BaseActivity() {

    private val binding by viewBinding(ChallengeHistoryBinding::bind)
    val viewModel by viewModels<ChallengeHistoryVM>()
    /**
     * Assigned only in restoreState, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deletePop: DeletePop

    override fun getLayoutId(): Int = R.layout.activity_challenge_history

    override fun initParams() {
        q_2.O0(false, this)
        q_2.F0(binding.root, false)
        setOnClickWithTrigger(binding.ivBack) { onBackPressed() }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Integrity check: on even milliseconds only a random-length prefix is compared, otherwise the whole value.
        try {
            // A fixed character range of the signature is compared; a shorter signature makes
            // substring throw, which the catch treats as a failure.
            val actual = SignatureGuard.getSignature(this).substring(2219, 2250).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // The inclusive loop compares last + 1 bytes, so a 31-byte value gives nextInt(0,
                // 15) and checks between 1 and 15 leading bytes.
                val last = SignatureGuard.random.nextInt(0, actual.size / 2)
                var matched = true
                for (index in 0..last) {
                    if (actual[index] != expected[index]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        WindowHelper.setup(this)

        // Falls back to level 1 when the extra is absent.
        val level = intent.getIntExtra(StringDecoder.decode("", ""), 1)
        binding.root.setBackgroundColor(ComposeUtils.toArgb(ChallengeDefinitions.colorFor(level)))

        binding.tvTitle.text = ChallengeDefinitions.titleFor(level)
        deletePop = DeletePop(this@ChallengeHistoryActivity)

        val vm = viewModel
        // Today's date key is passed with the level to select the history list.
        val today = AppUtils.toDateKey(System.currentTimeMillis())
        vm.getHistoryList(level, today)

        binding.composeView.setContent {
            AppTheme {
                // The activity is passed in, and the returned content is invoked inside the app
                // theme.
                HistoryScreenContent(this@ChallengeHistoryActivity).invoke()
            }
        }
    }
}
