/*
 * Runs the launch screen: it decides whether the launch goes on, starts the ad and consent SDKs,
 * and then opens either the language guide or the main screen. initView runs the gate checks first
 * (deep-link landing, native decoder, free storage), then sets up ads and consent, works out a
 * splash delay and arms startJob as a timed fallback. Navigation can be triggered from several
 * places: the startJob timer, stop(), start() through checkConsentThenNavigate, a focus gain in
 * consent mode, or onResume once isNeedStart is set. The isNavigated flag makes startNextActivity
 * act only once, however many of these fire.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import adinit.InitCompleteListener
import adconfig.AdConfig
import ads.AdFrequency
import ads.HomeAdLoader
import ads.LandingAdManager
import ads.SplashAdManager
import adsdk.AdSdk
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.q_2
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.property.viewBinding
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import androidx.lifecycle.lifecycleScope
import app.LaunchState
import app.SystemBarConfig
import app.base.BaseActivity
import app.permission.PermissionGuideManager
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.AlarmScheduler
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.Insights
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.service.ForegroundNotificationService
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import config.PrefsStore
import consent.ConsentCallback
import consent.ConsentManager
import prefs.AppPreferences
import databinding.ActivitySplashBinding
import dialog.DecoderErrorNegativeListener
import dialog.DecoderErrorPositiveListener
import event.EventValue
import event.EventValues
import consent.ConsentInfoFailureListener
import consent.ConsentInfoUpdateListener
import global.AppContext
import app.support.ActivityUtils
import app.util.AbTestPrefs
import app.util.LifecycleHelper
import helper.StartupTasks
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ltd.inston.decode.Decoder
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import platform.PlatformInfo
import trace.TraceLogger
import tracking.InstallTracker
import utils.MD5Utils
import utils.StringCodec
import java.util.Locale

/**
 * Registers itself as ConsentCallback.current during initView and clears it in onDestroy, so the
 * consent and ad side can reach the live splash only while it exists.
 */
class SplashActivity : BaseActivity(), ConsentCallback {

    /**
     * Timed fallback that calls startNextActivity after the splash delay; stop(), start() and
     * startNextActivity cancel it so it cannot fire after another path has already acted.
     */
    private var startJob: Job? = null
    private val binding by viewBinding(ActivitySplashBinding::bind)
    /**
     * Set once in startNextActivity and never reset, so later triggers return early; canProceed
     * exposes its inverse.
     */
    private var isNavigated = false
    /**
     * Set at the end of every checkConsentThenNavigate call, so a later onResume navigates if
     * nothing else has, for example when the activity comes back after an ad screen.
     */
    private var isNeedStart = false
    /**
     * Delayed navigation started by a focus gain; the previous job is cancelled first, so only the
     * latest focus gain leads to a call.
     */
    private var windowFocusJob: Job? = null
    private var isHasFocus = false
    /**
     * True only on a launch before the guide is done, on SDK 30 to 32 with one of the listed
     * manufacturers; it makes start() wait for window focus before navigating.
     */
    private var isConsentMode = false
    /**
     * Recorded by start() so onWindowFocusChanged knows the splash time has passed and navigation
     * is still owed.
     */
    private var isSplashTimeUp = false

    /** The splash has not moved on to the next screen yet. */
    val canProceed: Boolean
        get() = !isNavigated

    /**
     * The order matters: each gate can return before ads, consent or the fallback timer are set
     * up, and then the screen stays on its dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        runCatching {
            // Deep-link branch: it runs only when the intent has the category and an action with
            // the matching prefix. isFirstLaunch becomes true when this activity is not the task
            // root, meaning it was started on top of an existing task.
            if (intent.hasCategory(StringCodec.decode("", "")) && intent.action?.startsWith(StringCodec.decode("", ""), false) == true) {
                LaunchState.isFromDeepLink = true
                LaunchState.isFirstLaunch = isTaskRoot.not()
                val launchType = if (w0_2.j) StringCodec.decode("", "") else StringCodec.decode("", "")
                xm.a_2.e(StringCodec.decode("", "")).a(
                    StringCodec.decode("", "") + launchType +
                        (if (LaunchState.isFirstLaunch) StringCodec.decode("", "") else StringCodec.decode("", ""))
                )
                val landingKey = StringCodec.decode("", "")
                LaunchState.isFreshIsp = AdConfig.isEnabled(AdConfig.config, landingKey)
                // A deep link onto an existing task finishes at once when the landing feature is
                // off or the user is ad-free, so nothing else in initView runs.
                if (LaunchState.isFirstLaunch && (LaunchState.isFreshIsp.not() || ActivityUtils.isAdFree(this))) {
                    finish()
                    return
                }
            }
        }.onFailure { xm.a_2.c(it) }

        // A push launch, checked only when the launch is not a deep link, is treated like a launch
        // onto an existing task, which skips the decoder and storage gates below.
        if (LaunchState.isFromDeepLink.not() && intent.getBooleanExtra(EXTRA_FROM_PUSH, false)) {
            xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", ""))
            LaunchState.isFirstLaunch = true
        }

        if (LaunchState.isFirstLaunch.not()) {
            if (w0_2.j.not()) {
                lifecycleScope.launch {
                    a_2.o(this@SplashActivity, StringCodec.decode("", ""), EventValues.of(EventValue.LAUNCH))
                }
            }

            // the native decoder must be loaded, otherwise an error dialog is shown
            val decoderReady: Boolean
            // The native decoder library must be loaded. If it is not, an analytics event is sent
            // and a dialog that cannot be cancelled blocks the screen.
            if (Decoder.libraryLoaded) {
                decoderReady = true
            } else {
                val appContext = applicationContext
                val eventName = StringCodec.decode("", "")
                val paramKeys = arrayOf(StringCodec.decode("", ""), StringCodec.decode("", ""))
                val paramValues = arrayOf<Any?>("load zoe error", packageName)
                if (appContext != null) {
                    // -1 means the setting has not been read yet; it is cached from prefs with
                    // default 1, and only the value 1 lets the event be sent.
                    if (StringCodec.analyticsState == -1) {
                        StringCodec.analyticsState = PrefsStore.getInt(appContext, null, StringCodec.decode("", ""), 1)
                    }
                    if (StringCodec.analyticsState == 1) {
                        try {
                            val params = Bundle()
                            for (i in 0 until 2) {
                                val value = paramValues[i]
                                if (value is String) {
                                    // Only String and Long values are added, and strings are cut
                                    // to at most 100 chars; "load zoe error" has 14 chars and is
                                    // kept whole. Any failure while sending is printed and
                                    // ignored.
                                    params.putString(StringCodec.toEventName(paramKeys[i]), value.substring(0, minOf(100, value.length)))
                                } else if (value is Long) {
                                    params.putLong(StringCodec.toEventName(paramKeys[i]), value)
                                }
                            }
                            FirebaseAnalytics.getInstance(appContext).a(params, StringCodec.toEventName(eventName))
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
                AlertDialog.Builder(this)
                    .setMessage(2131952371)
                    .setPositiveButton(R.string.ok, DecoderErrorPositiveListener(this))
                    .setNegativeButton(2131951647, DecoderErrorNegativeListener())
                    .setCancelable(false)
                    .create()
                    .show()
                decoderReady = false
            }
            // Returning here leaves no timer and no navigation; what happens next depends only on
            // the dialog listeners.
            if (decoderReady.not()) {
                return
            }
            // A false result means the storage dialog is showing and will finish the activity.
            if (checkAvailableStorageSpace(10) == false) {
                return
            }
        }

        if (AppPreferences.guideDone.not()) {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
            val sdkInt = Build.VERSION.SDK_INT
            // The range 30..32 is inclusive; Build.MANUFACTURER is lowercased with the default
            // locale before it is compared.
            if (sdkInt in 30..32 && (manufacturer == StringCodec.decode("", "")
                    || manufacturer == StringCodec.decode("", "")
                    || manufacturer == StringCodec.decode("", "")
                    || manufacturer == StringCodec.decode("", ""))
            ) {
                isHasFocus = false
                isConsentMode = true
            }
        }

        // Ad SDK setup. The outer try covers AdSdk.init; the inner try keeps a MobileAds failure
        // from being reported as an AdSdk failure. Both are only printed, so the launch goes on
        // either way.
        val adSdkConfig = AdSdk.Config()
        adSdkConfig.appId = StringCodec.decode("", "")
        PlatformInfo.load()
        adSdkConfig.sdkVersion = 34
        adSdkConfig.enabled = true
        try {
            AdSdk.init(this, adSdkConfig)
            val appContext = applicationContext
            val initCallback = AnalyticsLogAction
            w0_2.g(appContext)
            try {
                // In test mode the uppercased MD5 of ANDROID_ID is registered as a test device id
                // before MobileAds.initialize.
                if (AdSdk.testMode) {
                    val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
                    val md5 = MD5Utils().getMD5(androidId)
                    val testDeviceIds = listOf(md5.uppercase(Locale.getDefault()))
                    val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
                    MobileAds.setRequestConfiguration(configuration)
                }
                MobileAds.initialize(appContext, InitCompleteListener(initCallback))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The consent info update is asynchronous and reports through the two listener objects; if
        // starting it throws, onConsentError is called directly so the listener still gets an
        // outcome.
        val consentHelper = ConsentManager.getInstance()
        val consentListener = LifecycleHelper.lifecycleCallbacks
        val appContext = applicationContext
        consentHelper.listener = consentListener
        try {
            TraceLogger.getInstance().log(StringCodec.decode("", ""))
            val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
            consentHelper.consentInformation = UserMessagingPlatform.getConsentInformation(appContext)
            consentHelper.consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ConsentInfoUpdateListener(consentHelper, appContext),
                ConsentInfoFailureListener(appContext)
            )
        } catch (e: Throwable) {
            TraceLogger.getInstance().logError(e)
            consentListener.onConsentError()
        }

        // show landing ad
        val showLandingAd = LaunchState.isFreshIsp && (LaunchState.isFirstLaunch || w0_2.j.not())
        if (LaunchState.isFirstLaunch.not()) {
            // The ad frequency counter is reset only on a normal launch.
            AdFrequency.count = 0
        }
        ConsentCallback.current = this
        if (showLandingAd) {
            xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", "") + LandingAdManager.isAvailable())
            if (LandingAdManager.isAvailable()) {
                // On a launch onto an existing task the landing ad is shown over the caller and
                // the splash finishes at once; SplashNextAction is kept as the dismiss callback.
                // Ad-free users get the finish without the ad.
                if (LaunchState.isFirstLaunch) {
                    animateViews()
                    xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", ""))
                    xm.a_2.a(StringCodec.decode("", ""))
                    LandingAdManager.onDismiss = SplashNextAction(this)
                    if (ActivityUtils.isAdFree(this).not()) {
                        LandingAdManager.show(this)
                    }
                    finish()
                    return
                }
                // On a normal launch the landing and home ads are only preloaded, and the splash
                // flow carries on below.
                LandingAdManager.load(this)
                HomeAdLoader.load()
            }
        }

        // splash delay
        var appOpenAdShowDelay = if (showLandingAd) {
            7000L
        } else {
            if (a_2.j == 0) {
                try {
                    a_2.j = Int.MAX_VALUE
                    val remoteJson = PrefsStore.getConfigJson(this)
                    var splashJson = ""
                    // With an empty config string, splashJson stays empty and the JSONObject
                    // constructor below throws; that throw is caught by the outer catch.
                    if (remoteJson != "") {
                        try {
                            splashJson = JSONObject(remoteJson).getJSONObject(StringCodec.decode("", "")).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val splashConfig = JSONObject(splashJson)
                    splashConfig.optInt(StringCodec.decode("", ""), 300000)
                    a_2.j = splashConfig.optInt(StringCodec.decode("", ""), a_2.j)
                    splashConfig.optInt(StringCodec.decode("", ""), 0)
                    splashConfig.optInt(StringCodec.decode("", ""), 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            a_2.j.toLong()
        }

        val delayType = if (showLandingAd) StringCodec.decode("", "") else StringCodec.decode("", "")
        xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", "") + delayType)
        // Ad-free users only get a shorter 3000 ms fallback. With a splash ad already loaded and
        // no landing ad, start() runs after one second. In every other case a request goes to
        // ConsentManager.handler, telling it whether the activity is being restored.
        if (ActivityUtils.isAdFree(this)) {
            appOpenAdShowDelay = 3000L
        } else if (showLandingAd.not() && SplashAdManager.isLoaded()) {
            lifecycleScope.launch {
                delay(1000L)
                start()
            }
        } else {
            if (showLandingAd) {
                xm.a_2.a(StringCodec.decode("", ""))
                LandingAdManager.onDismiss = SplashNextAction(this)
                xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", ""))
            }
            ConsentManager.handler?.request(StringCodec.decode("", ""), savedInstanceState != null) {}
        }

        // Armed in every case that reaches this point; it navigates if no other trigger has done
        // so by the time the delay ends.
        startJob = lifecycleScope.launch {
            delay(appOpenAdShowDelay)
            xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", ""))
            startNextActivity()
        }

        animateViews()

        // Background startup work, alarm rescheduling and the permission check run only on a
        // normal launch; the permission check runs on the manager's own executor.
        if (LaunchState.isFirstLaunch.not()) {
            StartupTasks.run()
            AlarmScheduler.reschedule(this)
            val syncManager = PermissionGuideManager.getInstance()
            syncManager.executor.execute { syncManager.checkPermissionOnline(this) }
        }
    }

    /**
     * Skips the remaining wait and navigates at once.
     */
    override fun stop() {
        startJob?.cancel()
        startNextActivity()
    }

    /**
     * True until the guide is marked done, which sends startNextActivity to GuideLanguageActivity.
     */
    override fun isRunning(): Boolean = AppPreferences.guideDone.not()

    /**
     * In consent mode without focus it only records that the time is up; onWindowFocusChanged
     * finishes the job later.
     */
    override fun start() {
        startJob?.cancel()
        if (isConsentMode && isHasFocus.not()) {
            isSplashTimeUp = true
            return
        }
        isSplashTimeUp = true
        checkConsentThenNavigate()
    }

    /**
     * Asks for a title-less window before returning the layout id.
     */
    override fun getLayoutId(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.activity_splash
    }

    /**
     * Back is ignored, so the user cannot leave the splash before it navigates.
     */
    override fun onBackPressed() {
        // nothing
    }

    override fun initParams() {
        q_2.N0(this)
    }

    /**
     * First open is detected by an unset (0) first-open time. It marks the guide as not done,
     * stores the current time, reports the install and logs a launch event; w0_2.j is true only on
     * that first open. Exceptions are printed and ignored.
     */
    override fun initViews() {
        try {
            AppContext.context = w0_2.r()
            if (GlobalPrefs.firstOpenAppTime == 0L) {
                w0_2.j = true
                AppPreferences.guideDone = false
                GlobalPrefs.firstOpenAppTime = System.currentTimeMillis()
                InstallTracker.onFirstOpen(this)
                a_2.o(this, StringCodec.decode("", ""), EventValues.of(EventValue.LAUNCH))
            } else {
                w0_2.j = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Free space is measured in MB as availableBytes / 1024 / 1024; for example, 15,728,640 bytes
     * gives 15 MB, which passes a limit of 10. The check is strict, so exactly 10 MB fails, and
     * any exception or error counts as 0 MB.
     */
    private fun checkAvailableStorageSpace(minimumRequiredSpaceMB: Int): Boolean {
        val freespace = try {
            val dataDirectory = Environment.getDataDirectory()
            val path = dataDirectory.path
            val availableBytes = StatFs(path).availableBytes
            val unit = 1024f
            availableBytes / unit / unit
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        } catch (e: Error) {
            e.printStackTrace()
            0f
        }
        if (freespace > minimumRequiredSpaceMB) return true

        try {
            // The OK button finishes the activity. If the dialog cannot be shown, the method
            // returns true and the launch goes on.
            AlertDialog.Builder(this).apply {
                setMessage(getString(R.string.NoticeStorageTitle, a_2.y(freespace)))
                setCancelable(false)
                setPositiveButton(R.string.ok) { _, _ -> finish() }
            }.create().show()
        } catch (e: Exception) {
            // the dialog could not be shown, so the launch goes on
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Exceptions from the base onCreate are printed and swallowed, so the activity keeps
            // running even when setup there fails.
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ConsentCallback.current = null
    }

    override fun onResume() {
        super.onResume()

        // The steps below run only when navigation access is enabled in SystemBarConfig, including
        // the resume-time navigation at the end.
        if (SystemBarConfig.isNavigationAccess().not()) return
        try {
            // 네비게이션 바 숨기기
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.apply {
                    hide(WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } catch (e: Throwable) {
            xm.a_2.c(e)
        }

        // The foreground notification service starts 500 ms after each resume unless the
        // notification bar is disabled in settings.
        lifecycleScope.launch {
            delay(500L)
            if (GlobalPrefs.notificationBarDisabled.not()) {
                ForegroundNotificationService.start(this@SplashActivity, StringCodec.decode("", ""))
            }
        }

        if (isNavigated) return

        // Catches the case where checkConsentThenNavigate showed an ad that did not navigate, and
        // the user has now returned.
        if (isNeedStart) startNextActivity()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        isHasFocus = hasFocus

        // Only a focus gain after the splash time is up, in consent mode, navigates; the 300 ms
        // delay lets the focus change settle first.
        if (hasFocus && isSplashTimeUp && isConsentMode) {
            windowFocusJob?.cancel()
            windowFocusJob = lifecycleScope.launch {
                delay(300)
                checkConsentThenNavigate()
            }
        }
    }

    /**
     * One-shot: the ad listeners are cleared and the timer cancelled, so late ad callbacks cannot
     * open a second screen.
     */
    fun startNextActivity() {
        if (isNavigated) return
        isNavigated = true

        // 모든 리스너 제거
        xm.a_2.e(StringCodec.decode("", "")).a(StringCodec.decode("", ""))
        LandingAdManager.listener = null
        SplashAdManager.listener = null
        startJob?.cancel()

        when {
            // the language guide comes first until it has been finished
            isRunning() -> {
                startActivity<GuideLanguageActivity>()
                finish()
            }
            else -> {
                // With the debug flag on, a local flag (default true) decides, mapped to "true" or
                // "false"; otherwise the remote A/B value is used, with "" as default. An empty
                // value or any value other than the matching decoded one picks the short title;
                // only a match turns it off.
                val mainAbTestTitle = if (AbTestPrefs.getFlag(this@SplashActivity, "ab_test_debug", false)) {
                    if (AbTestPrefs.getFlag(this@SplashActivity, "insights_title_use_shortdebug", true)) "true" else "false"
                } else {
                    PrefsStore.getRemoteConfigABTest("insights_title_use_short", "")
                }
                if (mainAbTestTitle.isEmpty()) {
                    Insights.titleEventConfig = StringCodec.decode("", "")
                    Insights.useShortTitle = true
                } else if (mainAbTestTitle == StringCodec.decode("", "")) {
                    Insights.titleEventConfig = StringCodec.decode("", "")
                    Insights.useShortTitle = false
                } else {
                    Insights.titleEventConfig = StringCodec.decode("", "")
                    Insights.useShortTitle = true
                }

                var insights: Insights? = null
                try {
                    // A missing or wrongly typed extra leaves insights null, and MainActivity is
                    // then started without it.
                    insights = intent.getSerializableExtra(StringCodec.decode("", "")) as Insights?
                } catch (_: Exception) {
                }
                val from = StringCodec.decode("", "")
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra(StringCodec.decode("", ""), from)
                if (insights != null) {
                    mainIntent.putExtra(StringCodec.decode("", ""), insights)
                }
                startActivity(mainIntent)
                finish()
            }
        }
    }

    /**
     * Plays two animators on titleView together for 1000 ms, one from dp_20 down to 0 and one from
     * 0 to 1.
     */
    private fun animateViews() {
        AnimatorSet()
            .apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding.titleView, StringCodec.decode("", ""), resources.getDimension(R.dimen.dp_20), 0f),
                    ObjectAnimator.ofFloat(binding.titleView, StringCodec.decode("", ""), 0f, 1f)
                )
                duration = 1000L
                start()
            }
    }

    /**
     * Order of choice: a loaded splash ad first, then an available landing ad, and otherwise
     * direct navigation. If the splash ad reports it was not shown, it navigates at once. An
     * ad-free user with a landing ad available gets neither an ad nor navigation here, and relies
     * on the timer or onResume.
     */
    fun checkConsentThenNavigate() {
        when {
            SplashAdManager.isLoaded() -> {
                SplashAdManager.show(this) {
                    if (it.not()) {
                        // 보여주지 않은 경우에는 다음 단계로
                        startNextActivity()
                    }
                }
            }
            else -> {
                when (LandingAdManager.isAvailable()) {
                    true -> {
                        if (ActivityUtils.isAdFree(this@SplashActivity).not())
                            LandingAdManager.show(this)
                    }
                    else -> {
                        startNextActivity()
                    }
                }
            }
        }
        // Set in every branch, so onResume navigates later if nothing else has.
        isNeedStart = true
    }

    companion object {

        @JvmField
        val EXTRA_FROM_PUSH: String = StringCodec.decode("", "")
    }
}
