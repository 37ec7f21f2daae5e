package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.others

import android.os.Bundle
import ads2.OpenAdManager
import app.base.BaseActivity
import app.telemetry.AppHelper

/**
 * Shown when the app comes back from the background: offers the open ad and closes when it is
 * dismissed (or none is shown). [isShowing] is true from its launch until it closes.
 */
class WelcomeBackActivity : BaseActivity() {

    companion object {
        @JvmStatic
        var isShowing = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        isShowing = true
        OpenAdManager.showOpenAd(this, AppHelper.decodeString("", "")) {
            finish()
        }
    }

    override fun onDestroy() {
        isShowing = false
        super.onDestroy()
    }
}
