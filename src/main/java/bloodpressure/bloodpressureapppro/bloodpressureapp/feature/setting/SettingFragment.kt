/*
 * A settings screen: initView builds three groups of setting rows into settingItems, styles the
 * container view from the binding, then passes it the groups and this fragment as callback. Taps
 * come back through onItemClick, which uses the row's resource id to open an activity, show the
 * rate or remove-ads dialog, or send a share intent. purchaseRemoveAd handles the remove-ads
 * purchase: it returns at once if a purchase is already recorded, otherwise picks a product and
 * its cheapest offer and starts the Play Billing flow through BillingManager. Because the binding
 * reads requireView, initView must run only after the fragment's view exists.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.module.cholesterol.ui.CallbackDispatcher
import androidx.activity.q_2
import androidx.appcompat.widget.k1_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ads.AdPrefs
import app.base.BaseFragmentHost
import billing.BillingManager
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.AlarmActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainVM
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.framework.event.AdRemovedEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.ui.FeedbackActivity
import com.android.framework.ui.ProfileActivity
import com.android.framework.ui.UnitActivity
import com.android.framework.widget.CommonDialog
import com.android.framework.widget.RemoveAdDialog
import app.util.AdState
import common.BillingConfig
import app.util.BillingPurchaseListener
import process.lock.FontManager
import app.util.DeviceCheck
import app.util.NoOpAction
import app.databinding.ScrollContainerBinding
import app.dispatch2.FontLoader
import app.settings3.IapPrefs
import verify.SignatureGuard
import livedata.ResultLiveData
import locale.AppLocale
import locale.LocaleNames
import logging.Logger2
import model.ShareRecord
import app.config.PolicyManager
import app.settings2.BodyInfoPrefs
import rate.RateDialog
import security.SecurityCheck as SignatureVerifier
import settings.CallbackProcessor
import settings.SettingGroup
import settings.SettingItem
import settings.VersionItem
import sharing.ShareState
import app.telemetry.AppHelper.decodeString
import app.extensions.spToPx
import java.util.Arrays

/**
 * group, item 设置item选项\group间隔等
 */
class SettingFragment :
    BaseFragmentHost(),
    CallbackProcessor {
    companion object {
        /** The properties read through delegates (the view binding). */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(
            kotlin.jvm.internal.PropertyReference1Impl(SettingFragment::class.java, app.telemetry.AppHelper.decodeString("", ""), app.telemetry.AppHelper.decodeString("", ""), 0)
        )
    }

    /**
     * Resolved from requireView, so reading it before the fragment has a view, or after the view
     * is destroyed, throws IllegalStateException instead of returning null.
     */
    private val viewBinding by androidx.appcompat.property.b { fragment: Fragment ->
        ScrollContainerBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the host activity through activityViewModels, so every fragment in that activity
     * gets the same MainVM instance.
     */
    private val mainViewModel by activityViewModels<MainVM>()

    /**
     * Display data for the container, one entry per group. initView appends three groups and never
     * clears the list, so each run of initView adds three more.
     */
    private val settingItems = arrayListOf<SettingGroup>()

    override fun initData() {
        super.initData()
    }

    /**
     * Dispatches on the row id that the container reports; ids that no branch matches, including
     * the version row's, fall through and do nothing here.
     */
    override fun onItemClick(id: Int) {
        when (id) {
            R.id.me_profile -> {
                startActivity(Intent(getHostActivity(), ProfileActivity::class.java))
            }

            R.id.me_alarm -> {
                startActivity(Intent(getHostActivity(), AlarmActivity::class.java))
            }

            R.id.me_unit -> {
                startActivity(Intent(getHostActivity(), UnitActivity::class.java))
                // The intro flag is cleared on every tap of the units row, right after
                // startActivity returns and before UnitActivity has shown anything.
                BodyInfoPrefs.clearIntroFlag()
            }

            R.id.me_language -> {
                startActivity(Intent(getHostActivity(), LanguageSetActivity::class.java))
            }

            R.id.me_advanced_settings -> {
                startActivity(Intent(getHostActivity(), AdvancedSettingsActivity::class.java))
            }

            R.id.me_privacy -> {
                PolicyManager.openPolicyActivity(
                    getHostActivity(),
                    getString(2131952337),
                    ContextCompat.getColor(getHostActivity(), R.color.default_toolbar_bg_color),
                    decodeString("", "")
                )
            }

            R.id.me_feedback -> {
                FeedbackActivity.start(getHostActivity(), decodeString("", ""))
            }

            R.id.me_rate_us -> {
                // Any exception from building or showing the rate dialog is printed and swallowed,
                // so a failure there leaves the settings screen running.
                try {
                    val builder = RateDialog(getHostActivity())
                    builder.config.enabled = true
                    builder.showRate(getHostActivity(), FeedbackCallback(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.me_share -> {
                val appName = getString(com.google.ads.mediation.pangle.R.string.app_name)
                try {
                    // A plain-text ACTION_SEND with subject and body; if no app on the device
                    // accepts it, the ActivityNotFoundException is caught and the tap has no
                    // visible effect.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getHostActivity().getString(2131952411, appName))
                    val shareText = getHostActivity().getString(2131951737)
                    intent.putExtra(Intent.EXTRA_TEXT, shareText + "")
                    getHostActivity().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                // Runs after the try block, so the pending share record is set whether or not a
                // share app was actually started.
                val shareTitle = getHostActivity().getString(2131952412)
                ShareState.pendingShare = ShareRecord("*", shareTitle)
            }

            R.id.me_remove_ad -> {
                // The dialog is shown before its listener is assigned; the callbacks only fire on
                // later user actions, so none are missed.
                val dialog = RemoveAdDialog(getHostActivity())
                dialog.show()
                dialog.listener = object : RemoveAdDialog.RemovePurchaseListener {
                    // Both success paths show the same toast and post AdRemovedEvent, so other
                    // screens react the same way to a found purchase and a new one.
                    override fun onPurchaseAlreadySuccess() {
                        com.brinevo.pudding.a_2.a.b(getHostActivity(), getString(2131952620))
                        GlobalEventBus.postEvent(AdRemovedEvent)
                    }

                    override fun onComsumerSupport() {}

                    override fun onPurchasePackage() {
                        // The lambda runs either at once, when a purchase is already recorded, or
                        // later through BillingPurchaseListener once billing reports a purchase.
                        purchaseRemoveAd(getHostActivity()) {
                            com.brinevo.pudding.a_2.a.b(getHostActivity(), getString(2131952620))
                            GlobalEventBus.postEvent(AdRemovedEvent)
                        }
                    }
                }
            }
        }
    }

    // 已购买则直接回调，否则按最低价优惠发起购买
    private fun purchaseRemoveAd(activity: Activity, onPurchased: () -> Unit) {
        // Fast path: a stored purchase only sets the ads-removed flag and calls back, with no call
        // to the billing library.
        if (IapPrefs.hasPurchased()) {
            IapPrefs.setAdsRemoved(true)
            onPurchased()
            return
        }
        // BillingConfig.useYearlyPlan picks which product id is looked up; the map is filled
        // elsewhere, so the lookup returns null until that product's details have been loaded.
        val productDetails: ProductDetails? = if (BillingConfig.useYearlyPlan) {
            BillingConfig.productDetailsMap["bloodpressureapppro.noads.yearly"]
        } else {
            BillingConfig.productDetailsMap["bloodpressureapppro.noads.lifetime"]
        }
        // With no product details, BillingConfig.showUnavailableDialog chooses between a dialog
        // and an alert toast; either way no billing flow starts.
        if (productDetails == null) {
            if (BillingConfig.showUnavailableDialog) {
                CommonDialog(
                    activity,
                    null,
                    null,
                    activity.getString(2131952610),
                    2131951648,
                    null,
                    NoOpAction
                ).show()
            } else {
                com.brinevo.pudding.a_2.a(
                    com.brinevo.pudding.a_2.a,
                    activity,
                    activity.getString(2131952342),
                    R.drawable.icon_toast_alert
                )
            }
            return
        }
        val offers = productDetails.subscriptionOfferDetails
        var offerToken = ""
        // Scans every pricing phase of every offer and keeps the token of the offer owning the
        // single cheapest phase. Example: offer A with phases 0 and 9,990,000 micros and offer B
        // with 4,990,000 gives A, since its 0 phase is met first and nothing beats it; the strict
        // < keeps the first offer on ties.
        if (!offers.isNullOrEmpty()) {
            var leastPriceOffer: ProductDetails.SubscriptionOfferDetails? = null
            var leastPrice = Long.MAX_VALUE
            for (offer in offers) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    val price = phase.priceAmountMicros
                    if (price < leastPrice) {
                        offerToken = offer.offerToken
                        leastPrice = price
                        leastPriceOffer = offer
                    }
                }
            }
            Logger2.tag("Billing").e("leastPriceOffer=$leastPriceOffer")
        }
        // The flow starts only when offers exist and a non-empty token was found; an empty or null
        // offer list ends in the same alert toast as a missing product.
        if (offers != null && offerToken.isNotEmpty()) {
            val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
            val billingManager = BillingManager.getInstance()
            val purchaseListener = BillingPurchaseListener(productDetails, onPurchased, activity)
            // Locks the shared BillingManager instance so this launch does not overlap other code
            // that synchronizes on the same object.
            synchronized(billingManager) {
                billingManager.launchBillingFlow(activity, productDetailsParamsList, purchaseListener)
            }
        } else {
            com.brinevo.pudding.a_2.a(
                com.brinevo.pudding.a_2.a,
                activity,
                activity.getString(2131952342),
                R.drawable.icon_toast_alert
            )
        }
    }

    /**构造数据*/
    override fun initView() {
        val activity = getHostActivity()
        // Runs before any row is built, so its outcome comes before the screen's content is set
        // up.
        SignatureVerifier.verify(activity)
        // 签名校验：随机比较前若干字节或整体比较
        try {
            val signature = SignatureGuard.getSignature(activity).substring(1193, 1224)
            val actual = signature.toByteArray()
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
        // 第一组
        run {
            // First group: header, no footer. Each k1_2.e call takes the group, the row just
            // configured and the next id, and its result is configured next; the last row,
            // advancedItem, is added with addItem.
            val group = SettingGroup()
            group.hasHeader = true
            group.hasFooter = false
            group.topPadding = resources.getDimensionPixelSize(R.dimen.dp_12)
            // Supplies this group's header content, created with the fragment and index 0.
            group.callback = UserInfoProvider(this, 0)
            val alarmItem = SettingItem(R.id.me_alarm)
            alarmItem.titleRes = 2131951671
            alarmItem.iconRes = R.drawable.icon_settings_alarms
            alarmItem.iconMarginEnd = resources.getDimensionPixelSize(R.dimen.dp_13)
            val profileItem = k1_2.e(group, alarmItem, R.id.me_profile)
            profileItem.titleRes = 2131951644
            profileItem.iconRes = R.drawable.icon_setting_me
            val unitItem = k1_2.e(group, profileItem, R.id.me_unit)
            unitItem.titleRes = 2131952617
            unitItem.iconRes = R.drawable.icon_setting_units
            val languageItem = k1_2.e(group, unitItem, R.id.me_language)
            languageItem.titleRes = 2131952088
            languageItem.iconRes = R.drawable.icon_setting_language
            val advancedItem = k1_2.e(group, languageItem, R.id.me_advanced_settings)
            advancedItem.titleRes = 2131952630
            advancedItem.iconRes = R.drawable.ic_setting_advanced
            // When AdState reports disabled, the advanced row's right icon gets no margin;
            // otherwise it gets the same dp_13 spacing used elsewhere.
            if (!AdState.isEnabled(requireContext())) {
                advancedItem.rightIconMargin = 0
            } else {
                advancedItem.rightIconMargin = resources.getDimensionPixelSize(R.dimen.dp_13)
            }
            group.addItem(advancedItem)
            settingItems.add(group)
        }
        // 第二组
        run {
            // Second group has both header and footer, padded 12 above and 15 below.
            val group = SettingGroup()
            group.hasHeader = true
            group.hasFooter = true
            // 添加间距
            group.bottomPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
            group.topPadding = resources.getDimensionPixelSize(R.dimen.dp_12)
            // The rate row is left out when the current locale's name equals the excluded tag, and
            // the share row then becomes the first row of the group.
            if (LocaleNames.getLocaleName(AppLocale.current) != AppLocale.excluded.tag) {
                val rateItem = SettingItem(R.id.me_rate_us)
                rateItem.titleRes = 2131952364
                rateItem.iconRes = R.drawable.icon_setting_rate
                rateItem.iconMarginEnd = resources.getDimensionPixelSize(R.dimen.dp_13)
                group.addItem(rateItem)
            }
            val shareItem = SettingItem(R.id.me_share)
            shareItem.titleRes = 2131952410
            shareItem.iconRes = R.drawable.icon_setting_share
            val feedbackItem = k1_2.e(group, shareItem, R.id.me_feedback)
            feedbackItem.titleRes = 2131952406
            feedbackItem.iconRes = R.drawable.icon_setting_feedback
            val privacyItem = k1_2.e(group, feedbackItem, R.id.me_privacy)
            privacyItem.titleRes = 2131952337
            privacyItem.iconRes = R.drawable.icon_setting_privacy
            privacyItem.rightIconMargin = resources.getDimensionPixelSize(R.dimen.dp_13)
            // The privacy row's icon text is enlarged to 18sp only when both the region check and
            // DeviceCheck.isSupported are true; otherwise it keeps the container default.
            if (q_2.e0(AppLocale.region) && DeviceCheck.isSupported()) {
                privacyItem.iconTextSize = androidx.compose.foundation.gestures.a_2.U(spToPx(18))
            }
            group.addItem(privacyItem)
            settingItems.add(group)
        }
        // 第三组
        run {
            // Third group holds only the version line, on a transparent background and without a
            // footer.
            val group = SettingGroup()
            group.hasFooter = false
            group.backgroundResId = R.color.no_color
            val versionItem = VersionItem()
            val builder = StringBuilder().append(decodeString("", ""))
            val context = getHostActivity()
            val packageName = context.packageName
            val packageManager = (context.applicationContext ?: context).packageManager
            var packageInfo: PackageInfo? = null
            // getPackageInfo throws NameNotFoundException when the package is not found; it is
            // swallowed and packageInfo stays null.
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // A null versionName, or a null packageInfo, reaches StringBuilder.append as a null
            // String, which writes the literal text "null" between the two decoded parts.
            versionItem.text = builder.append(packageInfo?.versionName)
                .append(decodeString("", "")).toString()
            versionItem.textColor = R.color.black_50
            // Taps on the version line go to this dispatcher, created with the fragment and index
            // 3, not to onItemClick.
            versionItem.clickListener = CallbackDispatcher(this, 3)
            group.addItem(versionItem)
            settingItems.add(group)
        }

        // Sizes, colours and fonts here are applied to every row of every group, since they are
        // set on the container and not per item.
        viewBinding.container.titleColor = R.color.black
        viewBinding.container.rightTextColor = R.color.black_50
        viewBinding.container.itemHeight = resources.getDimensionPixelSize(R.dimen.dp_60)
        val itemPadding = resources.getDimensionPixelSize(R.dimen.dp_21)
        viewBinding.container.itemPadding = itemPadding
        // Defaults to the bundled Hind Vadodara font; when AdPrefs.isAdEnabled is true,
        // FontManager's typeface replaces it, and the result is used for both title and right
        // text. A null result leaves the style unset.
        var typeface: Typeface? =
            FontLoader.load(R.font.hindvadodara_regular, getHostActivity())
        if (AdPrefs.isAdEnabled) {
            typeface = FontManager.getInstance().getTypeface()
        }
        viewBinding.container.titleSize = resources.getDimensionPixelSize(R.dimen.sp_19)
        viewBinding.container.rightTextSize = resources.getDimensionPixelSize(R.dimen
            .sp_18)
        viewBinding.container.titleStyle = typeface
        viewBinding.container.rightTextStyle = typeface
        viewBinding.container.dividerMarginLeft = resources.getDimensionPixelSize(R.dimen
            .dp_60)
        viewBinding.container.dividerMarginRight = resources.getDimensionPixelSize(R.dimen
            .dp_16)
        viewBinding.container.dividerColor = R.color.setting_divider_color
        val containerView = viewBinding.container
        // The groups and this fragment as callback are assigned before the container's b() call
        // below, and all style fields above are set before it too.
        containerView.b = settingItems
        containerView.c = this
        viewBinding.container.b()
        // Observed with the fragment, not its view lifecycle, as owner; the toast appears only for
        // a value of exactly true, while false and null are ignored.
        ResultLiveData().observe(
            this,
            {
                if (it == true) {
                    com.brinevo.pudding.a_2.a.b(getHostActivity(), getString(2131951998))
                }
            }
        )
    }

    /**
     * The layout that the binding delegate binds through requireView in initView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    /**
     * Change notifications from the container are accepted and ignored, whether or not they come
     * from a long click.
     */
    override fun onItemChanged(itemId: Int, isLongClick: Boolean) {}
}
