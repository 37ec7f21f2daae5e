/*
 * Builds a language-picker screen for a guide flow, shared by subclasses that supply a launch
 * mode, an ad controller and what happens on ad dismissal or on skipping ahead. On view setup,
 * initData either calls proceedToNext straight away or records the launch mode in the
 * activity-scoped SavedValuesViewModel, restores the list scroll position and starts the card ad.
 * The ad path runs from updateAdSection through load and adCallback to showCardAd, which shows the
 * ad in frameOne. navigateToGuide opens GuideActivity once and finishes the host. Both destroy
 * hooks release the current ad and detach the listener.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.fragment

import app.ads.AdLoader2
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideDialog
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideLanguageAdapter
import callbacks.AdCallback
import app.view.util.setOnClickWithTrigger
import com.airbnb.lottie.LottieAnimationView
import com.android.framework.widget.roundview.DJRoundView
import app.databinding.ProgressListBinding
import app.support.ActivityLauncher
import helpers.LayoutDirUtils
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import locale.AppLocale
import locale.LocaleNames
import logging.Logger2
import prefs.AppPreferences
import app.roundview.RoundViewHelper
import app.launch.AppLaunchController
import app.util.AdState
import app.telemetry.AppHelper
import ui.ComposerSetter
import viewmodel.SavedValuesViewModel

abstract class BaseGuideLanguageFragment : BaseFragment() {
    companion object {
        val delegatedProperties = arrayOf<KProperty<*>>(
            PropertyReference1Impl(BaseGuideLanguageFragment::class.java, AppHelper.decodeString("", ""), AppHelper.decodeString("", ""), 0)
        )
    }

    // Binds the layout's views; reports the id of the first required view that is missing.
    val bindingDelegate = androidx.appcompat.property.b { fragment: Fragment ->
        val view = fragment.requireView()
        // Each step sets id before its lookup, so when a lookup returns null and control falls
        // through, id still names that view; for example, a missing mask leaves id at R.id.mask.
        var id = R.id.acTvChoose

        val acTvChoose = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.acTvChoose)

        if (acTvChoose != null) {
            id = R.id.ad_card_bg

            val adCardBg = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_card_bg)

            if (adCardBg != null) {
                id = R.id.ad_holder

                val adHolder = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_holder)

                if (adHolder != null) {
                    id = R.id.ad_loading_view

                    val adLoadingView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.ad_loading_view)

                    if (adLoadingView != null) {
                        id = R.id.btnStart

                        val btnStart = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.btnStart)

                        if (btnStart != null) {
                            // The root view is cast without a check, so a root that is not a
                            // ConstraintLayout throws ClassCastException rather than the
                            // missing-view exception.
                            val linearLayout = view as ConstraintLayout

                            id = R.id.iv_lan

                            val ivLan = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_lan)

                            if (ivLan != null) {
                                id = R.id.locate_icon

                                val locateIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.locate_icon)

                                if (locateIcon != null) {
                                    id = R.id.mask

                                    val mask = ViewBindings.findChildViewById<DJRoundView>(view, R.id.mask)

                                    if (mask != null) {
                                        id = R.id.rvGuideLanguage

                                        val rvGuideLanguage = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvGuideLanguage)

                                        if (rvGuideLanguage != null) {
                                            id = R.id.top_view0

                                            val topView0 = ViewBindings.findChildViewById<TextView>(view, R.id.top_view0)

                                            if (topView0 != null) {
                                                id = R.id.tvNext

                                                val tvNext = ViewBindings.findChildViewById<TextView>(view, R.id.tvNext)

                                                if (tvNext != null) {
                                                    id = R.id.view_bg

                                                    val viewBg = ViewBindings.findChildViewById<View>(view, R.id.view_bg)

                                                    if (viewBg != null) {
                                                        return@b ProgressListBinding(linearLayout, acTvChoose, adCardBg, adHolder, adLoadingView, btnStart, linearLayout, mask, rvGuideLanguage, tvNext, viewBg)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup above returned null; the message ends with the full
        // resource name of the id left set by the chain.
        throw NullPointerException(AppHelper.decodeString("", "") + view.getResources().getResourceName(id))
    }

    /**
     * Each read goes through the delegate with the single property reference held in
     * delegatedProperties.
     */
    val binding: ProgressListBinding
        get() = bindingDelegate.b(this, delegatedProperties[0])

    /**
     * Scoped to the activity, so saved counts and scroll values outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    val viewModelDelegate: SavedValuesViewModel by activityViewModels()
    /**
     * Set once by navigateToGuide and never cleared, so repeated taps cannot start GuideActivity
     * twice.
     */
    var isNavigating = false

    /**
     * Read as 1 or 0 in the checks below; 1 also sets the adapter's boolean flag.
     */
    abstract val launchMode: Int

    /**
     * Created on first access, so the destroy hooks will build a controller even if no ad was ever
     * requested.
     */
    val adController: AdLoader2 by lazy { createAdController() }
    abstract fun createAdController(): AdLoader2
    abstract fun onAdDismissed()

    /**
     * Lazy, because launchMode and hostActivity come from the subclass and host and are only safe
     * to read once the fragment is attached.
     */
    val languageAdapter: GuideLanguageAdapter by lazy {
        GuideLanguageAdapter(hostActivity, launchMode == 1, GuideConsentLambda(this), GuideAdvanceLambda(this))
    }

    /**
     * Mirrors frameTwo for right-to-left locales (direction 1) versus left-to-right (0), then
     * reloads header and footer text for AppLocale.current.
     */
    fun updateLabels() {
        val binding = this.binding

        if (LayoutDirUtils.isRtl(hostActivity)) {
            binding.frameTwo.setLayoutDirection(1)
        } else {
            binding.frameTwo.setLayoutDirection(0)
        }

        binding.header.text = ComposerSetter.getLocalizedString(AppLocale.current, 2131952088, hostActivity)
        val footerText = ComposerSetter.getLocalizedString(AppLocale.current, 2131952387, hostActivity)
        binding.footer.text = footerText
    }

    fun navigateToGuide(shouldFinish: Boolean) {
        if (isNavigating) {
            return
        }

        // Set before the activity switch so a second call that arrives during the transition
        // returns at the guard.
        isNavigating = true

        val activity = requireActivity()

        ActivityLauncher.startActivity(activity, GuideActivity::class.java)

        // Finishing right after the start removes this screen from the back stack.
        activity.finish()

        if (!shouldFinish) {
            // Passing 0, 0 turns off the transition animation when shouldFinish is false.
            activity.overridePendingTransition(0, 0)
        }

        // The preference is written only the first time; later calls leave it unchanged.
        if (!AppPreferences.isLanguageChosen) {
            AppPreferences.isLanguageChosen = true
            a_2.o(hostActivity, AppHelper.decodeString("", ""), LocaleNames.nameOf(AppLocale.current))
        } else {
            a_2.o(hostActivity, AppHelper.decodeString("", ""), LocaleNames.nameOf(AppLocale.current))
        }
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_guide_language
    }

    override fun initData() {
        val binding = this.binding
        // Attaching the adapter first ensures the scroll restore below works on a populated list.
        binding.list.setAdapter(languageAdapter)

        val indicator = binding.indicator
        ComposerSetter.configure(indicator, GradientBackgroundInitializer)

        val emptyState = binding.emptyState
        // 0 is View.VISIBLE.
        emptyState.setVisibility(0)

        emptyState.setOnClickWithTrigger {
            val intValue = viewModelDelegate.count.d()
            // Only a saved count of 1 together with launchMode 1 navigates; null, any other count
            // or another mode opens GuideDialog instead.
            if (intValue == null || intValue != 1 || launchMode != 1) {
                GuideDialog(hostActivity).showGuideDialog(hostActivity)
            } else {
                navigateToGuide(true)
            }
        }

        val intValue2 = viewModelDelegate.count.d()
        // Skips setup only when count is 1 and launchMode is 0; for example, a null count, or
        // count 1 with launchMode 1, runs the setup branch.
        if (intValue2 == null || intValue2 != 1 || launchMode != 0) {
            val viewModel = viewModelDelegate
            val launchMode = launchMode
            // The mode is written both to the live value and to savedState under countKey so it
            // survives process recreation.
            viewModel.count.j(launchMode)
            val countKey = SavedValuesViewModel.countKey
            viewModel.savedState.set(countKey, launchMode)

            try {
                // Failures while setting system UI flags are printed and ignored so the rest of
                // setup still runs.
                hostActivity.window.decorView.systemUiVisibility = 1296
            } catch (e: Exception) {
                e.printStackTrace()
            }

            updateLabels()

            val layoutManager = binding.list.layoutManager
            val linearLayoutManager = layoutManager as LinearLayoutManager

            // Both values must be non-null; first is used as the item position and second as the
            // pixel offset from the top.
            val first = viewModel.value.d()
            val second = viewModel.clicks.d()
            if (first != null && second != null) {
                linearLayoutManager.scrollToPositionWithOffset(first, second)
            }

            try {
                // Any ad error is logged and swallowed so the language list stays usable.
                updateAdSection()
            } catch (t: Throwable) {
                Logger2.logError(t)
            }
        } else {
            proceedToNext()
        }
    }

    val adCallback = object : AdCallback() {
        // Hides the ad frame (8 is View.GONE); the try guards against the binding being
        // unavailable once the view is gone.
        override fun onAdFailed(message: String?) {
            try {
                binding.frameOne.setVisibility(8)
            } catch (t: Throwable) {
                Logger2.logError(t)
            }
        }

        // Delivered after load succeeds, so the ad is shown only once content exists.
        override fun onAdLoaded(context: Context) {
            showCardAd()
        }

        override fun onAdsClosed() {
            onAdDismissed()
        }
    }

    /**
     * Runs on the view lifecycle scope, so the coroutine is cancelled when the view is destroyed.
     */
    fun showCardAd() {
        val coroutineScope =
            ActivityLauncher.getLifecycleScope(viewLifecycleOwner)

        coroutineScope.launch {
            try {
                // Content is checked on the controller returned by createAdController(), while
                // display goes through the lazily held adController.
                val currentAd = createAdController().currentAd
                if (currentAd != null) {
                    if (currentAd.loadedAd != null) {
                        val currentActivity = hostActivity
                        // When the activity is blocked the loading indicator is hidden before
                        // showing, and the flag is passed to show as well.
                        val isAdActivity = AppLaunchController.isActivityBlocked(currentActivity)
                        if (isAdActivity) {
                            binding.loading.setVisibility(8)
                        }

                        adController.show(
                            hostActivity,
                            binding.frameOne,
                            isAdActivity
                        )
                    }
                }
            } catch (t: Throwable) {
                Logger2.logError(t)
            }
        }
    }

    /**
     * Either hides the ad area when ads are removed, or shows cached content at once, or starts a
     * load whose result arrives through adCallback.
     */
    fun updateAdSection() {
        if (AdState.isAdRemoved(hostActivity)) {
            binding.frameOne.setVisibility(8)
        } else {
            val activity = hostActivity
            val isAdActivity = AppLaunchController.isActivityBlocked(activity)
            if (isAdActivity) {
                binding.loading.setVisibility(8)
            } else {
                binding.loading.setVisibility(0)
            }

            // Registered before load so a load that completes quickly still reaches onAdLoaded.
            adController.listener = adCallback

            val content = adController.currentAd
            if (content != null && content.loadedAd != null) {
                showCardAd()
            } else {
                adController.load(hostActivity)
            }
        }
    }

    /**
     * Called from initData when the saved count is 1 and launchMode is 0, in place of building
     * this screen.
     */
    abstract fun proceedToNext()

    /**
     * Nulls the ad's callback before destroying it so no late event reaches this fragment; context
     * is read before super while it is still attached.
     */
    final override fun onDestroyView() {
        val slot = adController

        val context = requireContext()
        val currentAd = slot.currentAd
        if (currentAd != null) {
            currentAd.callback = null
            currentAd.destroyAd(context)
        }
        // Resetting isLoading and listener lets a later view start a fresh load through
        // updateAdSection.
        slot.isLoading = false
        slot.listener = null

        super.onDestroyView()
    }

    /**
     * Repeats the teardown with the application context inside a try, since the view-level cleanup
     * may already have run or the host may be gone.
     */
    final override fun onDestroy() {
        super.onDestroy()

        try {
            val slot = adController

            val context = hostActivity.applicationContext
            val currentAd = slot.currentAd
            if (currentAd != null) {
                currentAd.callback = null
                currentAd.destroyAd(context)
            }
            slot.isLoading = false
            slot.listener = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the indicator a three-colour top-to-bottom gradient; colours and orientation must be
     * set before applyBackground, which uses them.
     */
    object GradientBackgroundInitializer : (RoundViewHelper) -> Unit {
        override fun invoke(helper: RoundViewHelper) {
            val arr = intArrayOf(
                Color.parseColor(AppHelper.decodeString("", "")),
                Color.parseColor(AppHelper.decodeString("", "")),
                Color.parseColor(AppHelper.decodeString("", ""))
            )
            val orientation = GradientDrawable.Orientation.TOP_BOTTOM
            helper.gradientColors = arr
            helper.gradientOrientation = orientation
            helper.applyBackground()
        }
    }
}
