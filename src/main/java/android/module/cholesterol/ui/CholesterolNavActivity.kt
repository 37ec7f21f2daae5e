/*
 * Hosts the cholesterol navigation screen. After two signature comparisons, initListeners builds
 * six MenuCardItem entries and renders them in the Compose view through ScreenScale and
 * TrendsContentComposable. The first card and the dialog shown by onAdReturned both start
 * AddCholesterolActivity through addLauncher, so both paths end in the same result handling: on
 * RESULT_OK it dismisses any earlier SuccessPop and shows a new one. The other cards call
 * CholesterolHistoryBridge with this activity. The ad key, ad container and layout id reach
 * BaseAdActivity through overrides, and initParams wires the back icon.
 */
package android.module.cholesterol.ui

import android.content.Intent
import android.module.cholesterol.databinding.ActivityCholesterolNavBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.property.viewBinding
import app.ui.BaseAdActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.guide.GuideResultDialog
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout
import app.integrity.IntegrityGuard
import verify.SignatureGuard
import app.theme.MenuCardItem
import app.theme.ScaleByDensityStep as ScreenScale
import java.util.Arrays

class CholesterolNavActivity : BaseAdActivity() {

    private val binding: ActivityCholesterolNavBinding by viewBinding(CholesterolNavBindingFactory())
    /**
     * Kept as a field so the popup from an earlier successful add can be dismissed before a new
     * one takes its place; it stays null until the first RESULT_OK.
     */
    var successPop: SuccessPop? = null
    /**
     * Registered while the activity is constructed, because AndroidX requires result launchers to
     * be registered before the activity reaches STARTED; registering later, for example inside a
     * click handler, would throw.
     */
    private val addLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                successPop?.dismiss()
                successPop = SuccessPop(this@CholesterolNavActivity)
                successPop?.show()
            }
        }

    // Opens the home pages; their result is not used.
    val homeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initListeners() {
        super.initListeners()

        // 签名校验：偶数毫秒时随机抽查前半段，否则整段比对；出现异常同样视为校验失败
        try {
            // Takes the 31 characters from index 1133 up to 1164, the same length as expected; a
            // shorter signature string makes substring throw, and the catch below turns that into
            // a failure.
            val signature = SignatureGuard.getSignature(this).substring(1133, 1164).toByteArray()
            val expected = "099b310c9e1feb2ecb57426599884cb".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // The bound for end is signature.size / 2, which is 15 for 31 bytes, and indices 0
                // through end inclusive are compared, so index 0 is included whatever value is
                // drawn.
                val end = SignatureGuard.random.nextInt(0, signature.size / 2)
                for (i in 0..end) {
                    if (signature[i] != expected[i]) SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, signature)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        // 第二处校验，规则同上
        try {
            val signature = SignatureGuard.getSignature(this).substring(2183, 2214).toByteArray()
            val expected = "4a261344460b1383d6f448312e9aba8".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureGuard.random.nextInt(0, signature.size / 2)
                for (i in 0..end) {
                    if (signature[i] != expected[i]) SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, signature)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        // The order of the adds is the order passed to TrendsContentComposable. Only the first
        // card sets withAddIcon and iconSize, and its click goes through addLauncher so that a
        // saved record triggers the success popup.
        val data = ArrayList<MenuCardItem>().apply {
            add(
                MenuCardItem(
                    R.drawable.icon_cholesterol,
                    getString(2131951684, getString(R.string.cholesterol)),
                    2131951683,
                    withAddIcon = true,
                    iconSize = 40
                ) {
                    addLauncher.launch(
                        Intent(this@CholesterolNavActivity, AddCholesterolActivity::class.java)
                    )
                }
            )
            add(
                MenuCardItem(
                    R.drawable.icon_nav_history,
                    getString(R.string.history_intro),
                    2131952040,
                    onMenuClick = { CholesterolHistoryBridge.toCholsHistory(this@CholesterolNavActivity) }
                )
            )
            add(
                MenuCardItem(
                    R.drawable.icon_nav_trends,
                    getString(R.string.trends_intro),
                    2131952492,
                    onMenuClick = { CholesterolHistoryBridge.toCholsTrends(this@CholesterolNavActivity) }
                )
            )
            add(
                MenuCardItem(
                    R.drawable.icon_nav_statistics,
                    getString(R.string.statistics_intro),
                    2131952430,
                    onMenuClick = { CholesterolHistoryBridge.toCholsStatistics(this@CholesterolNavActivity) }
                )
            )
            add(
                MenuCardItem(
                    R.drawable.icon_nav_alarms,
                    getString(R.string.schedule_not_miss_measurement),
                    2131952407,
                    onMenuClick = { CholesterolHistoryBridge.toChlsWeightAlarms(this@CholesterolNavActivity) }
                )
            )
            add(
                MenuCardItem(
                    R.drawable.icon_nav_export,
                    getString(R.string.export_reports_further),
                    2131951982,
                    onMenuClick = { CholesterolHistoryBridge.toCholsExportCharts(this@CholesterolNavActivity) }
                )
            )
        }

        binding.composeView.setContent {
            ScreenScale {
                TrendsContentComposable(data)
            }
        }
    }

    override fun initParams() {
        androidx.activity.q_2.O0(false, this)
        androidx.activity.q_2.F0(binding.root, false)
        // The back icon takes the same onBackPressed path as the system back key.
        binding.ivBack.setOnClickWithTrigger {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cholesterol_nav

    override fun getAdKey(): String = "cho"

    override fun getAdContainer(): DJRoundClipConstraintLayout = binding.adCard

    /**
     * The guide dialog's action also goes through addLauncher, so adding from here shows
     * SuccessPop on RESULT_OK as well.
     */
    override fun onAdReturned() {
        GuideResultDialog.Launcher.show(this) {
            addLauncher.launch(Intent(this, AddCholesterolActivity::class.java))
        }
    }

    companion object

    /** Rebuilds the screen, so it shows the state after the ad flow. */
    fun reload() {
        recreate()
    }
}
