/*
 * Shows one Insights item passed in through intent extras. initViews reads the item and a
 * category, then posts the item to the view model. The observer that preInit registers on that
 * LiveData calls bindInsights, which fills the title, the image and the detail list. initListeners
 * wires the back button, the list adapter with an ad header and a blank footer, and a
 * bottom-of-list scroll listener. It also loads or shows a native ad, runs three signature checks
 * and requests an open ad. The translate button flips a flag and rebinds from the view model's
 * value, and launches from a notification cancel that notification.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.q_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.ui.util.TextFitUtils
import app.util.AdState
import app.util.DeviceCheck
import app.view.util.setOnClickWithTrigger
import app.databinding.ImageListBinding
import app.telemetry.AppHelper.decodeString
import ads2.NativeAdLoader
import ads2.OpenAdManager
import ads2.ServerAdConfig
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.cancelInsightNotification
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Arrays
import verify.SignatureGuard as ConfigVerifier
import theme.ThemeHelper
import verify.SignatureGuard as TokenVerifier
import verify.SignatureGuard
import locale.AppLocale
import logging.Logger2
import app.telemetry.AppHelper.dpToPx
import app.telemetry.AppHelper.roundDpToPx
import app.telemetry.AppHelper.roundPx

/**
 * 点击知识点进入的顶层页面
 */
class InsightsActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The binding is bound over the activity's content view, and its list, label, leftIcon,
     * rightIcon and root are used throughout.
     */
    private val binding by viewBindingActivity(ImageListBinding::bind)

    /** 详情列表适配器 */
    private val detailAdapter by lazy { InsightsDetailAdapter(listOf(), translated) }

    /**
     * Keeps the Insights in LiveData so that onItemChildClick can rebind the same item after
     * toggling translation.
     */
    private val viewModel: InsightsViewModel by viewModels()

    /**
     * The header is inflated against binding.list with attachToRoot false, so it gets the list's
     * layout params but is attached only by setHeaderView; it hosts the native ad card, or is
     * hidden for ad-free users.
     */
    val headerView: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.header_layout_ad_card, binding.list, false)
    }

    /**
     * Blank footer view appended after the detail rows by setFooterView.
     */
    private val footerView: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.knoledge_detail_blank_footer, binding.list, false)
    }

    /* 知识点索引 */
    private var category: Int = 0

    /** 知识点数据 */
    private var insights: Insights? = null//在initViews{}中被赋值

    /** 翻译状态 */
    private var translated = false

    /**
     * The string extra of an incoming intent is compared with this value in initViews and
     * onNewIntent to decide whether to cancel the notification.
     */
    companion object {
        /* 通知通过此intent打开activity*/
        private val ACTION_FROM_NOTIFICATION = decodeString("", "")

        /**
         * 创建Intent
         * @param context Context
         * @param knowledge KNowledge
         */
        fun createIntent(context: Context, knowledge: Insights): Intent {
            // Unlike start, this adds a second string extra instead of a category int, and the
            // caller launches the returned intent itself.
            return Intent(context, InsightsActivity::class.java).apply {
                putExtra(decodeString("", ""), knowledge)
                putExtra(decodeString("", ""), decodeString("", ""))
            }
        }

        /** Opens the insight of [category] for a result. */
        fun start(context: Context, knowledge: Insights, category: Int, launcher: ActivityResultLauncher<Intent>) {
            // The launch goes through the caller's ActivityResultLauncher, so the caller gets a
            // result callback when finish() closes this activity.
            launcher.launch(Intent(context, InsightsActivity::class.java).apply {
                putExtra(decodeString("", ""), knowledge)
                putExtra(decodeString("", ""), category)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_insights
    }

    override fun initViews() {
        // The as? cast gives null when the extra is missing or is not an Insights; then nothing is
        // posted and the event below is skipped, while category falls back to 0.
        insights = intent.getSerializableExtra(decodeString("", "")) as? Insights
        category = intent.getIntExtra(decodeString("", ""), 0)
        insights?.let {
            // Setting the value triggers the observer from preInit, which calls bindInsights.
            viewModel.insights.value = it
        }

        //打印事件日志
        insights?.run {
            // The event text is the category title, a separator, the insight id, "&" and
            // Insights.titleEventConfig joined in that order.
            androidx.compose.foundation.gestures.a_2.o(
                this@InsightsActivity,
                decodeString("", ""),
                InsightRange.TitleResolver.titleFor(category) +
                        decodeString("", "") + id + "&" + Insights.titleEventConfig
            )
        }

        //从通知进入，取消之前通知
        if (intent.getStringExtra(decodeString("", "")) == ACTION_FROM_NOTIFICATION) {
            // The same check runs in onNewIntent for an instance that is already open.
            cancelInsightNotification(this)
        }
    }

    override fun initListeners() {
        // 校验签名片段，不一致则终止
        try {
            // Takes the 31 characters at indices 740 to 770 of the signature string; a shorter
            // string makes substring throw, and the catch then calls fail().
            val actual = ConfigVerifier.readSignature(this).substring(740, 771).toByteArray()
            val expected = "".toByteArray()
            // On an even millisecond only a random prefix is compared byte by byte; otherwise the
            // whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // checkUntil lies in 0 until actual.size / 2, so 0 to 14 for 31 bytes, and the
                // loop checks indices 0 through checkUntil inclusive.
                val checkUntil = ConfigVerifier.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkUntil) {
                        // 134217728 equals 0x8000000, so the xor below gives 0 and skips fail(); a
                        // mismatch leaves 16, and 16 xor 0x8000000 is nonzero, so fail() runs.
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    ConfigVerifier.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                ConfigVerifier.fail()
            }
        } catch (e: Exception) {
            // Any exception here, including an index out of range, also leads to fail().
            e.printStackTrace()
            ConfigVerifier.fail()
        }

        ThemeHelper.apply(this)
        q_2.N0(this)

        if (TextFitUtils.isExcludedLocale() || q_2.e0(AppLocale.current)) {
            // For these locales the title's line-spacing multiplier drops to 0.7, so a multi-line
            // title takes less height.
            binding.label.setLineSpacing(0f, 0.7f)
        }
        q_2.F0(binding.root, false)

        binding.leftIcon.setOnClickWithTrigger {
            // Closing ends the activity, which delivers the result to a launcher caller that used
            // start.
            finish()
        }

        // Child-view clicks in the rows reach onItemChildClick, which reacts only to the translate
        // button.
        detailAdapter.setOnItemChildClickListener(this)
        binding.list.adapter = detailAdapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val isScrollEnd = try {
                    // Extent plus offset reaching the range means the bottom is visible; for
                    // example, range 2000, extent 800 and offset 1200 give 2000 >= 2000.
                    binding.list.computeVerticalScrollExtent() + binding.list.computeVerticalScrollOffset() >= binding.list.computeVerticalScrollRange()
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (isScrollEnd) {
                    Logger2.log(decodeString("", ""))
                    insights?.run {
                        androidx.compose.foundation.gestures.a_2.o(
                            this@InsightsActivity,
                            decodeString("", ""),
                            InsightRange.TitleResolver.titleFor(category) +
                                    decodeString("", "") + this.id + "&" + Insights.titleEventConfig
                        )
                    }
                }
            }
        })

        // Header and footer are set before the ad branch, so an ad-free user keeps the header in
        // the list but hidden.
        detailAdapter.setHeaderView(headerView)
        detailAdapter.setFooterView(footerView)
        if (AdState.isAdFree(this)) {
            headerView.visibility = View.GONE
        } else {
            // Each !! throws if the header layout lacks that id.
            val adContainerView = headerView.findViewById<FrameLayout>(R.id.ad_holder)!!
            // The card is inflated with a null parent; addView then gives it FrameLayout default
            // params, which match the parent in both directions.
            val nativeAdView =
                layoutInflater.inflate(
                    if (DeviceCheck.isSmallScreen()) R.layout.ad_native_card_small else R.layout.ad_native_card,
                    null
                )
            adContainerView.addView(nativeAdView)
            // setLines(2) fixes the ad description at exactly two lines of height.
            adContainerView.findViewById<TextView>(R.id.ad_describe_textview)!!.setLines(2)
            val container = headerView.findViewById<FrameLayout>(R.id.ad_layout)!!
            val loadingView = headerView.findViewById<LottieAnimationView>(R.id.ad_loading_view)!!
            ServerAdConfig.run {
                // A native ad already held by ServerAdConfig is shown at once and the loading
                // animation hidden. Otherwise the default config and the InsightsViewHider
                // listener are set before loadAd, so the load result reaches the container and the
                // animation.
                if (ServerAdConfig.nativeAd != null) {
                    ServerAdConfig.showAd(this@InsightsActivity, container)
                    loadingView.visibility = View.GONE

                } else {
                    ServerAdConfig.activeConfig = ServerAdConfig.defaultConfig
                    ServerAdConfig.listener = InsightsViewHider(this@InsightsActivity, container, loadingView)
                    ServerAdConfig.loadAd(this@InsightsActivity)
                }
            }
        }

        // 校验签名片段，不一致则终止
        try {
            // Same check as above, on the 31 characters at indices 1123 to 1153.
            val actual = TokenVerifier.readSignature(this).substring(1123, 1154).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkUntil = TokenVerifier.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    TokenVerifier.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                TokenVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TokenVerifier.fail()
        }

        // 校验签名片段，不一致则终止
        try {
            // Same check as above, on the 31 characters at indices 673 to 703.
            val actual = SignatureGuard.readSignature(this).substring(673, 704).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkUntil = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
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

        // The open ad is requested only after all views and the list have been wired.
        OpenAdManager.showOpenAd(this, decodeString("", ""), null)

    }

    override fun preInit() {
        // The observer is tied to this activity's lifecycle and calls bindInsights for each value
        // posted, including the one from initViews.
        viewModel.insights.observe(this) {
            bindInsights(it)
        }
    }

    /**
     * 绑定数据
     * @param insights Insights?
     */
    private fun bindInsights(insights: Insights?) {
        // A null item returns early and leaves whatever was bound before.
        if (insights == null) return
        binding.run {
            rightIcon.setImageResource(insights.getImg())

            label.text = insights.getRemoteTitle(this@InsightsActivity)
            // Max height is 90 dp (2 × 45) rounded to px, and max width is the screen width minus
            // 144 dp in px.
            TextFitUtils.autoSizeText(
                label,
                maxHeight = roundDpToPx(2 * 45),
                maxWidth = DeviceCheck.screenWidth() - roundPx(dpToPx(144))
            )

            //详情
            insights.getDetailListMap(this@InsightsActivity, translated)?.let {
                // The adapter's flag is set before setNewData so that new rows bind in the current
                // mode; a null map leaves both the old rows and the old flag.
                detailAdapter.translated = translated
                detailAdapter.setNewData(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After base teardown, ServerAdConfig is handed to NativeAdLoader.destroy.
        NativeAdLoader.destroy(ServerAdConfig)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (view?.id) {
            R.id.cv_knowledge_tip_translate -> {
                // Rebinding from the view model reloads the image and title as well as the detail
                // list.
                translated = !translated
                bindInsights(viewModel.insights.value)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Only the notification cancel is repeated here; the new intent's insight and category are
        // not read, so the shown item stays the same.
        super.onNewIntent(intent)
        //从通知进入，取消之前通知
        if (intent?.getStringExtra(decodeString("", "")) == ACTION_FROM_NOTIFICATION) {
            cancelInsightNotification(this)
        }
    }

}
