package bloodpressure.bloodpressureapppro.bloodpressureapp.helper

import app.support.ActivityLauncher
import app.support.ActivityUtils
import app.util.TopActivityTracker
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideLanguageActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.others.WelcomeBackActivity

/**
 * Opens [WelcomeBackActivity] over the current top activity unless that activity is
 * blocking it or is the language guide, and marks the welcome-back screen as showing.
 */
object WelcomeBackLauncher : () -> Unit {
    override fun invoke() {
        val top = TopActivityTracker.topActivity ?: return
        if (ActivityUtils.isBlockingActivity(top) || top is GuideLanguageActivity) return
        WelcomeBackActivity.isShowing = true
        ActivityLauncher.launch(top, WelcomeBackActivity::class.java)
    }
}
