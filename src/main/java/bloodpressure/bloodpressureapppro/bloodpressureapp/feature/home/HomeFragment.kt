/*
 * Builds the home screen's menu of health features, where each menu click first goes through the
 * host MainActivity's showNativeAD step and then runs a per-feature click lambda built with this
 * fragment. onStart runs the security and signature checks, registers two permission launchers on
 * the host activity the first time it runs, then inflates the menus. observeEvents rebuilds the
 * menus on every GlobalEvent, and onResume hides the card view and destroys the default native ad
 * once the ad prefs report an ad ready.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import ads2.DefaultAdConfig
import ads2.NativeAdLoader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.property.viewBindingFragment
import androidx.compose.foundation.gestures.a_2
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.BuildConfig
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainVM
import app.view.util.setOnClickWithTrigger
import com.android.framework.event.GlobalEvent
import com.android.framework.event.receiveGlobalShareEvent
import app.telemetry.AppHelper
import verify.SignatureGuard
import app.databinding.CardLayoutBinding
import databinding.HomeMenuLayoutWithAdBinding
import java.util.Arrays
import kotlinx.coroutines.launch
import lifecycle.scopeOf
import app.settings3.IapPrefs
import security.SecurityCheck
import app.ui.util.TextFitUtils
import util.AdPrefs
import util.PermissionCallback
import app.util.DeviceCheck

class HomeFragment : BaseFragmentHost() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Binds the root view of fragment_home with CardLayoutBinding, which supplies the bottomLayout
     * that holds the menus and the cardView that onResume hides.
     */
    private val binding by viewBindingFragment(CardLayoutBinding::bind)
    private val mainVM by activityViewModels<MainVM>()

    /**
     * Also serves as the guard for registering both launchers, so notificationLauncher is set
     * whenever this one is initialized; its callback invokes QrNavLambda with (true, true).
     */
    lateinit var activityLauncher: ActivityResultLauncher<String>
    /**
     * Launched only from the blood pressure menu on release builds at API 33 and above; its
     * callback then runs BloodPressureClickLambda.
     */
    private lateinit var notificationLauncher: ActivityResultLauncher<String>

    override fun onStart() {
        super.onStart()
        val activity = hostActivity()
        SecurityCheck.verify(activity)
        // Compares a slice of the app signature with the expected value:
        // either a random-length prefix or the whole slice
        try {
            val sb = SignatureGuard.readSignature(activity)
            // Takes 31 characters, indices 1550 through 1580; a shorter signature makes substring
            // throw, and the catch below treats that as a failure.
            val ii = sb.substring(1550, 1581)

            val recc = ii.toByteArray(Charsets.UTF_8)
            val sign = "".toByteArray(Charsets.UTF_8)
            var match = true
            if (System.currentTimeMillis() % 2 == 0L) {
                // The upper bound of nextInt is exclusive and the loop below is inclusive, so with
                // 31 bytes endIdx falls in 0..14 and between 1 and 15 leading bytes are compared.
                val endIdx = SignatureGuard.random.nextInt(0, recc.size / 2)
                for (i in 0..endIdx) {
                    if (recc[i] != sign[i]) {
                        match=false
                        break
                    }
                }
                if (!match) {
                    SignatureGuard.fail()
                }
            } else {
                if (!Arrays.equals(sign, recc)) {
                    SignatureGuard.fail()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        val appCompatActivity = hostActivity() as AppCompatActivity
        // A new callback is built on every onStart, but it is only used on the first run, when the
        // launchers are registered.
        val callback = PermissionCallback(appCompatActivity) {
            QrNavLambda(this)(true, true)
        }
        // registered once: the launchers stay with the activity until it is destroyed
        if (!::activityLauncher.isInitialized) {
            activityLauncher = appCompatActivity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                callback
            )
            notificationLauncher = appCompatActivity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                PermissionCallback(appCompatActivity) { BloodPressureClickLambda(this)() }
            )
        }
        // Reads the stored purchase flag; the value itself is not used here
        IapPrefs.hasPurchaseAd
        setupMenus()
    }


    private fun setupMenus() {
        with(binding) {
            // Clearing first keeps a rebuild triggered from observeEvents from stacking a second
            // menu layout under the first.
            bottomLayout.removeAllViews()
            with(HomeMenuLayoutWithAdBinding.inflate(LayoutInflater.from(hostActivity()), bottomLayout)) {


                menuHeartRate.apply {
                    // Unlike the other menus, this one is wired through findViewById with
                    // setOnClickWithTrigger, and it passes the value that showNativeAD hands its
                    // callback on to HeartRateClickLambda.
                    findViewById<View>(R.id.menu_heart_rate).setOnClickWithTrigger {
                        (hostActivity() as MainActivity).showNativeAD {
                            HeartRateClickLambda(this@HomeFragment)(it)
                        }
                    }
                }

                // The title width limit is the screen width minus 197dp rounded to pixels; for
                // example, a 1080px screen at density 3 gives 1080 - 591 = 489px.
                TextFitUtils.fitText(
                    tvTitleHr,
                    AppHelper.spToPx(20),
                    DeviceCheck.screenWidth() - AppHelper.roundPx(AppHelper.dpToPx(197)),
                    0,
                    2,
                    false
                )


                menuBloodPressure.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        // POST_NOTIFICATIONS is a runtime permission only from Android 13
                        // (TIRAMISU), so older devices, and debug builds, go straight to the blood
                        // pressure action.
                        if (BuildConfig.DEBUG || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            BloodPressureClickLambda(this@HomeFragment)()
                            return@showNativeAD
                        }
                        // Depends on onStart having registered notificationLauncher before any
                        // menu click.
                        notificationLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    }
                }


                menuBloodSugar.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        BloodSugarClickLambda(this@HomeFragment)()
                    }
                }


                menuFoodScanner.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        QrScanClickLambda(this@HomeFragment)()
                    }

                }


                menuBmi.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        BmiClickLambda(this@HomeFragment)()
                    }

                }
                menuStep.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        StepClickLambda(this@HomeFragment)()
                    }

                }
                menuChallenge.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        ChallengeClickLambda(this@HomeFragment)()
                    }

                }
                menuCholesterol.setOnMenuClickListener {
                    (hostActivity() as MainActivity).showNativeAD {
                        CholesterolClickLambda(this@HomeFragment)()
                    }
                }
            }
        }

    }

    override fun observeEvents() {
        scopeOf().launch {
            // Every GlobalEvent, whatever its content, triggers a full rebuild of the menus.
            receiveGlobalShareEvent<GlobalEvent> {
                setupMenus()
            }

        }

    }

    override fun onDestroyView2() {
        super.onDestroyView2()
    }

    override fun onResume() {
        super.onResume()
        // The isVisible check limits this to a resume where the card is still shown, so the ad is
        // destroyed at most once until the card is visible again.
        if (binding.cardView.isVisible && AdPrefs.isAdReady(requireContext())) {
            binding.cardView.isGone  =true
            NativeAdLoader.destroy(DefaultAdConfig)
        }

        if (activity != null) {
            a_2.o(requireContext(), AppHelper.decodeString("", ""), "")
        }
    }
}
