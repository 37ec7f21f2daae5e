/*
 * Shows the detail screen for one challenge level, chosen by an integer extra that start places in
 * the launching intent. restoreState sets the level's background, asks the view model to load that
 * level and hosts the Compose content. setToolbar collects the view model state to show or hide
 * the more button. That button builds a popup menu whose variant depends on whether the loaded
 * challenge has items, and menu clicks go to a DispatchCallback.
 */
package com.android.module.challenge.ui

import ads2.OpenAdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bars.BarUtils
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.DispatchCallback
import challenges.ChallengeDefinitions
import com.android.framework.widget.DeletePop
import com.android.framework.widget.SuccessPop
import com.android.module.bmi.ui.ActivityResultDispatcher
import databinding.ChallengeDetailBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import setup.ActivitySetup
import systembars.setLightNavigationBar
import systembars.setLightStatusBar
import textstyle.ChallengeItem
import theme.AppTheme
import app.view.util.setOnClickWithTrigger
import challenge.viewmodel.ChallengeDetailVM

class ChallengeDetailActivity : BaseActivity() {
    val binding by viewBindingActivity(ChallengeDetailBinding::bind)

    val viewModel: ChallengeDetailVM by viewModels()

    /**
     * Read lazily on first use and one-based, defaulting to 1 when the intent carries no level
     * extra.
     */
    val level by lazy { intent.getIntExtra(ij.a_2.k("", ""), 1) }

    var successPop: SuccessPop? = null
    var deletePop: DeletePop? = null

    /**
     * Results from activities started with this launcher are handed to an ActivityResultDispatcher
     * that holds this activity.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, 1)
    )

    override fun restoreState(savedInstanceState: Bundle?) {
        BarUtils.setup(this)
        ActivitySetup.init(this)

        val root = binding.root
        // Converts the one-based level to an array index, so level 3 selects levelBackgrounds[2];
        // the level must lie between 1 and the number of backgrounds.
        val levelIndex = level - 1
        val bgRes = ChallengeDefinitions.levelBackgrounds[levelIndex]
        root.setBackgroundResource(bgRes)

        setOnClickWithTrigger(binding.ivMore) { view ->
            val popup = PopupMenu(this, view)
            // The first menu variant is only offered once the challenge has items
            val menuRes =
                if (((viewModel.state.value as ChallengeItem?)?.items?.size ?: 0) > 0) {
                    R.menu.challenge_detail_menu_1
                } else {
                    R.menu.challenge_detail_menu_2
                }

            // The menu is built afresh on each click, so its variant follows the state at click
            // time; a null state counts as zero items and gives the second menu.
            popup.menuInflater.inflate(menuRes, popup.menu)
            popup.setOnMenuItemClickListener(DispatchCallback(this, 1))
            popup.show()

        }

        // setToolbar reacts to the loaded result through viewModel.state.
        viewModel.getChallenge(level)

        binding.composeView.setContent {
            AppTheme {
                ChallengeDetailContent(this@ChallengeDetailActivity)
            }
        }

        OpenAdManager.showOpenAd(this, ij.a_2.k("", ""), null)
    }

    override fun setToolbar() {
        setLightStatusBar(false, this)
        setLightNavigationBar(binding.root, false)
        setOnClickWithTrigger(binding.ivBack) { onBackPressed() }
        lifecycleScope.launch {
            // collectLatest drops handling of an older state when a newer one arrives; null states
            // are skipped, leaving the more button's visibility unchanged.
            viewModel.state.collectLatest { state ->
                if (state == null) return@collectLatest
                binding.ivMore.isVisible = state.checked
            }
        }
    }    override fun getLayoutId(): Int  = R.layout.activity_challenge_detail

    companion object {
        /**
         * Launches through the caller's launcher rather than startActivity, so any result returns
         * to that launcher's callback.
         */
        fun start(activity: Activity, level: Int, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, ChallengeDetailActivity::class.java)
            intent.putExtra(ij.a_2.k("", ""), level)
            launcher.launch(intent)
        }
    }
}
