/*
 * Shows the advanced settings screen, which has a back icon, a row that opens StageRangeActivity,
 * and a switch for heart-rate recording. The switch state lives in
 * GlobalPrefs.isHeartRateRecordOpen. initListeners copies that value into the toggle and its
 * label, then hands later changes to AdvancedSettingsSwitchListener, which writes the value back
 * and updates the same label.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.content.Intent
import androidx.activity.q_2
import androidx.appcompat.property.viewBinding
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.module.bs.ui.StageRangeActivity
import app.databinding.SwitchSettingBinding
import verify.SignatureGuard
import app.settings3.GlobalPrefs

class AdvancedSettingsActivity : BaseActivity() {

    /**
     * Public because AdvancedSettingsSwitchListener reaches the title view through it, so both
     * classes update one label.
     */
    val binding by viewBinding(SwitchSettingBinding::bind)

    override fun getLayoutId() = R.layout.activity_advanced_settings


    override fun initParams() {
        q_2.N0(this)

        q_2.F0(binding.root, false)

        // Back is wired to the icon rather than to a toolbar, so this tap is the on-screen way
        // out.
        binding.icon.setOnClickWithTrigger {
            onBackPressed()
        }

    }

    override fun initListeners() {
        q_2.N0(this)

        // Integrity check: the value from ContentGuard must match the expected bytes
        try {
            val actual = SignatureGuard.getCheckValue(this).substring(1671, 1702).toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a random-length prefix is compared
                val end = SignatureGuard.random.nextInt(0, actual.size / 2)
                var matched = true
                for (i in 0..end) {
                    if (actual[i] != expected[i]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        // Opens the range screen as a new activity on top of this one, so returning lands back
        // here.
        binding.container.setOnClickWithTrigger {
            startActivity(Intent(this@AdvancedSettingsActivity, StageRangeActivity::class.java))
        }

        val open = GlobalPrefs.isHeartRateRecordOpen
        // The toggle is synced before the listener is attached on the next lines, so this initial
        // setChecked does not reach the listener and does not rewrite the preference.
        binding.toggle.isChecked = open
        if(open){
            binding.title.setText(R.string.txt_on_btn)
        }else{
            binding.title.setText(R.string.txt_off_btn)
        }
        binding.toggle.setOnCheckedChangeListener(AdvancedSettingsSwitchListener(this))
    }
}
