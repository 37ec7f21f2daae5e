/*
 * Shows one category of insight articles as a list whose header colors, subtitle and items all
 * follow an integer category read from the launching intent. restoreState runs two signature
 * checks, reads the category and passes its title on, styles the header, attaches the adapter with
 * spacing, then fills it with that category's fixed list of Insights entries and requests an open
 * ad. initParams wires the back icon. Tapping a row opens InsightsActivity through resultLauncher,
 * and when that screen returns another open ad is requested. Categories 1 to 5 map to the same
 * color resources as in InsightsCategoryAdapter.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.q_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.property.viewBindingActivity
import app.base.BaseActivity
import app.databinding.ListScreenBinding
import app.telemetry.AppHelper
import app.util.DeviceCheck
import app.util.SpacingItemDecoration
import app.view.util.setOnClickWithTrigger
import ads2.OpenAdManager
import verify.SignatureGuard
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Implements the adapter's item click listener so that taps on rows are reported to onItemClick
 * here.
 */
class InsightListActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {
    private val binding by viewBindingActivity(ListScreenBinding::bind)
    /**
     * Starts with an empty list; restoreState replaces it through setNewData after the adapter is
     * attached to the RecyclerView.
     */
    private val adapter by lazy { InsightsAdapter(this, listOf()) }
    /**
     * Stays 0 until restoreState reads the intent. Any value other than 1 to 5 takes the else
     * branches below: the default subtitle, the bp background color and the 17-item general list.
     */
    private var category: Int = 0

    override fun restoreState(savedInstanceState: Bundle?) {
        // Signature check: on even milliseconds only a random-length prefix is compared
        try {
            val signature = SignatureGuard.getSignature(this).substring(2006, 2037).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureGuard.random.nextInt(0, signature.size / 2)
                for (index in 0..end) {
                    if (signature[index] != expected[index]) {
                        SignatureGuard.fail()
                    }
                }
            } else if (!expected.contentEquals(signature)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        // Repeats the same comparison on a second range of the signature. Any exception, including
        // a substring range past the end of the signature, is caught and also ends in
        // SignatureGuard.fail.
        try {
            val signature = SignatureGuard.getSignature(this).substring(959, 990).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureGuard.random.nextInt(0, signature.size / 2)
                for (index in 0..end) {
                    if (signature[index] != expected[index]) {
                        SignatureGuard.fail()
                    }
                }
            } else if (!expected.contentEquals(signature)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        // A missing extra yields 0, which selects the default branches.
        category = intent.getIntExtra(AppHelper.decodeString("", ""), 0)
        // Passes the category title and Insights.titleEventConfig joined by "&", so category 2
        // sends titleFor(2) + "&" + titleEventConfig.
        androidx.compose.foundation.gestures.a_2.o(
            this,
            AppHelper.decodeString("", ""),
            InsightRange.TitleResolver.titleFor(category) + "&" + Insights.titleEventConfig
        )
        // Only category 4 turns the title and subtitle black and swaps in the black back icon.
        // Every other category keeps the layout's defaults.
        if (category == 4) {
            binding.run {
                binding.subtitle.setTextColor(DeviceCheck.getColor(R.color.black, this@InsightListActivity))
                binding.title.setTextColor(DeviceCheck.getColor(R.color.black, this@InsightListActivity))
                binding.icon.setImageResource(R.drawable.icon_general_back_black)
            }
        }
        binding.run {
            binding.subtitle.setText(
                when (category) {
                    1 -> 2131952025
                    2 -> 2131951717
                    3 -> 2131951728
                    4 -> 2131951839
                    5 -> 2131951813
                    else -> 2131951713
                }
            )
            // Uses the same category-to-color mapping as the card backgrounds in
            // InsightsCategoryAdapter, so the header matches the card that was tapped.
            binding.content.setBackgroundColor(
                DeviceCheck.getColor(
                    when (category) {
                        1 -> R.color.insight_category_color_hr
                        2 -> R.color.insight_category_color_bs
                        3 -> R.color.insight_category_color_bmi
                        4 -> R.color.insight_category_color_cho
                        5 -> R.color.insight_category_color_hd
                        else -> R.color.insight_category_color_bp
                    }, this@InsightListActivity
                )
            )
            binding.list.adapter = adapter
            // Registers this activity as the listener, so the click reaches onItemClick with the
            // row position.
            adapter.setOnItemClickListener(this@InsightListActivity)
        }
        // Adds dp_22 of top spacing and dp_30 of bottom spacing around the list items.
        binding.list.addItemDecoration(
            SpacingItemDecoration(0).apply {
                val line1 = resources.getDimensionPixelOffset(R.dimen.dp_22)
                val line2 = resources.getDimensionPixelOffset(R.dimen.dp_30)
                setSpaceTopAndBottom(line1, line2)
            }
        )
        // Each array's order is the display order. For example, category 2 shows KNOWLEDGE_19
        // before KNOWLEDGE_18. Category 1 yields 6 rows and the default yields 17.
        adapter.setNewData(
            when (category) {
                1 -> arrayOf(
                    Insights.KNOWLEDGE_23,
                    Insights.KNOWLEDGE_24,
                    Insights.KNOWLEDGE_25,
                    Insights.KNOWLEDGE_26,
                    Insights.KNOWLEDGE_27,
                    Insights.KNOWLEDGE_28
                ).toList()

                2 -> arrayOf(
                    Insights.KNOWLEDGE_19,
                    Insights.KNOWLEDGE_18,
                    Insights.KNOWLEDGE_20,
                    Insights.KNOWLEDGE_21,
                    Insights.KNOWLEDGE_22
                ).toList()

                3 -> arrayOf(
                    Insights.KNOWLEDGE_29,
                    Insights.KNOWLEDGE_30,
                    Insights.KNOWLEDGE_31,
                    Insights.KNOWLEDGE_32,
                    Insights.KNOWLEDGE_33,
                    Insights.KNOWLEDGE_34
                ).toList()

                4 -> arrayOf(
                    Insights.KNOWLEDGE_40,
                    Insights.KNOWLEDGE_41,
                    Insights.KNOWLEDGE_42,
                    Insights.KNOWLEDGE_43,
                    Insights.KNOWLEDGE_44
                ).toList()

                5 -> arrayOf(
                    Insights.KNOWLEDGE_35,
                    Insights.KNOWLEDGE_36,
                    Insights.KNOWLEDGE_37,
                    Insights.KNOWLEDGE_38,
                    Insights.KNOWLEDGE_39
                ).toList()

                else -> arrayOf(
                    Insights.KNOWLEDGE_1,
                    Insights.KNOWLEDGE_2,
                    Insights.KNOWLEDGE_3,
                    Insights.KNOWLEDGE_4,
                    Insights.KNOWLEDGE_5,
                    Insights.KNOWLEDGE_6,
                    Insights.KNOWLEDGE_7,
                    Insights.KNOWLEDGE_8,
                    Insights.KNOWLEDGE_9,
                    Insights.KNOWLEDGE_10,
                    Insights.KNOWLEDGE_11,
                    Insights.KNOWLEDGE_12,
                    Insights.KNOWLEDGE_13,
                    Insights.KNOWLEDGE_14,
                    Insights.KNOWLEDGE_15,
                    Insights.KNOWLEDGE_16,
                    Insights.KNOWLEDGE_17
                ).toList()
            }
        )
        // Requests an open ad once the screen content is set up.
        OpenAdManager.showOpenAd(this, AppHelper.decodeString("", ""), null)
    }

    override fun initParams() {
        q_2.O0(false, this)
        q_2.F0(binding.root, false)
        // The back icon follows the same path as the system back button.
        binding.icon.setOnClickWithTrigger { onBackPressed() }
    }

    /**
     * Declared as a property initializer, so it is registered while the activity is constructed;
     * the Activity Result API requires registration before the activity is started. The callback
     * ignores the result and only requests another open ad.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            OpenAdManager.showOpenAd(this, AppHelper.decodeString("", ""), null)
        }

    override fun getLayoutId(): Int = R.layout.activity_insight_list

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Reads the item from the field adapter rather than the callback parameter. If getItem
        // gives null for the position, nothing is opened.
        val insights = this.adapter.getItem(position) ?: return
        InsightsActivity.start(
            this,
            insights,
            category,
            resultLauncher
        )
    }

    companion object
}
