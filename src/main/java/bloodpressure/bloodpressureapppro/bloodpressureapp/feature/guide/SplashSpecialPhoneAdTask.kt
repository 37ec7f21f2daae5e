/*
 * Suspends the splash flow for a manufacturer-dependent time, then lets the splash activity run
 * its consent check and navigation only if the activity still allows proceeding.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.os.Build
import app.telemetry.AppHelper
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * 闪屏页面检查特定设备是否显示广告-任务实现
 */
class SplashSpecialPhoneAdTask(private val activity: SplashActivity) {

    suspend fun checkSpecialPhoneShowAd() {
        // The manufacturer name is lowercased before the comparison, so its case does not matter;
        // the matching brand waits 2500 ms and any other waits 1000 ms.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (manufacturer == AppHelper.decodeString("", "")) {
            delay(2500)
        } else {
            delay(1000)
        }
        // canProceed is read after the wait, so a splash that stopped proceeding during the delay
        // does not navigate; if the coroutine is cancelled, delay throws and this check is never
        // reached.
        if (activity.canProceed) {
            activity.checkConsentThenNavigate()
        }
    }
}
