/*
 * Debug screen that shows and changes stored A/B test variants. A master checkbox is wired to
 * ToggleListener and set from DebugPrefs.debugAB. Four option rows go through bindAbOption, and
 * the guide-language row is wired inline. Each row reads its stored value through
 * PrefsStore.getRemoteConfigABTest with an empty fallback, checks the matching radio button, and
 * lets its listener take later changes for that key.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.debug

import androidx.appcompat.property.viewBindingActivity
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import config.PrefsStore
import databinding.ActivityDebugAbBinding
import app.databinding.RadioOptionsBinding
import app.debug.ab.DebugAbListener
import app.debug.ab.DebugTestListener
import app.debug.ab.ToggleListener
import app.settings3.DebugPrefs
import app.telemetry.AppHelper

class DebugABActivity : BaseActivity() {
    private val binding by viewBindingActivity(ActivityDebugAbBinding::bind)

    override fun getLayoutId(): Int =
        R.layout.activity_debug_ab

    override fun initListeners() {
        with(binding) {
            // The listener is attached before the saved state is applied, so if that state changes
            // the box, the change already reaches ToggleListener.
            cbAB.setOnCheckedChangeListener(ToggleListener())
            cbAB.isChecked = DebugPrefs.debugAB
        }

        bindAbOption(
            binding.newReminder,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", "")
        )

        bindAbOption(
            binding.tracker,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", "")
        )

        bindAbOption(
            binding.openAd,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", "")
        )

        bindAbOption(
            binding.redDot,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", "")
        )

        // Unlike bindAbOption, this row uses DebugAbListener and maps the empty fallback to
        // rbClose. Because the when has no else, a stored value that matches no branch leaves
        // every button unchecked.
        with(binding.guideLanguage) {
            val title = AppHelper.decodeString("", "");
            val key = AppHelper.decodeString("", "");
            tvTitle.text = title
            rgGroup.setOnCheckedChangeListener(DebugAbListener(key))
            when (PrefsStore.getRemoteConfigABTest(key, "")) {
                "" -> {
                    rbClose.isChecked = true
                }

                AppHelper.decodeString("", "") -> {
                    rbA.isChecked = true
                }

                AppHelper.decodeString("", "") -> {
                    rbB.isChecked = true
                }
            }
        }
    }

    companion object {
        /**
         * Fills one option row: sets its title, hands radio changes for key to DebugTestListener,
         * then checks the button whose decoded value equals the stored one. Branches are tried top
         * to bottom, so the first match wins, and any other value checks rbNone. The listener is
         * set first, so the initial check is also delivered to it.
         */
        fun bindAbOption(
            row: RadioOptionsBinding,
            title: String,
            key: String,
            defaultValue: String
        ) {
            with(row) {
                titleView.text = title
                radioGroup.setOnCheckedChangeListener(DebugTestListener(key))
                when (PrefsStore.getRemoteConfigABTest(key, "")) {
                    AppHelper.decodeString("", "") -> {
                        rbOne.isChecked = true
                    }

                    AppHelper.decodeString("", "") -> {
                        rbTwo.isChecked = true
                    }

                    AppHelper.decodeString("", "") -> {
                        rbThree.isChecked = true
                    }

                    else -> {
                        rbNone.isChecked = true
                    }
                }
            }
        }
    }

}
