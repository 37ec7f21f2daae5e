/*
 * Hides the main screen's ad card and initializes the fallback ad config. If the user bought ad
 * removal, it also drops the remove-ad row from the settings tab. The settings fragment is looked
 * up by its tab index and is touched only if it really is a SettingFragment.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import android.view.View
import ads2.FallbackAdConfig
import app.settings3.IapPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingFragment
import logging.Logger2

class SettingsAdRemover(
    private val activity: MainActivity,
) {

    suspend operator fun invoke() {
        // The card is hidden first, so it stays hidden even if the settings step later fails.
        activity.binding.adCard.visibility = View.GONE
        FallbackAdConfig.initialize(activity)
        val host = activity.fragments[MainActivity.settingTabIndex]
        if (host is SettingFragment) {
            // Any throwable raised while reaching into the fragment's views is logged instead of
            // being passed to the caller.
            try {
                if (IapPrefs.hasPurchaseAd &&
                    host.binding.containerView.a(R.id.me_remove_ad) != null
                ) {
                    removeAdRow(host)
                }
            } catch (e: Throwable) {
                Logger2.logError(e)
            }
        }
    }

    /**
     * Looks the row up again, removes it from the presenters of each element of b, and then calls
     * b() on the container.
     */
    private fun removeAdRow(host: SettingFragment) {
        val row = host.binding.containerView.a(R.id.me_remove_ad)
        host.binding.containerView.apply {
            if (row != null) {
                b.forEach { it.presenters.remove(row) }
            }
            // This call runs even when the row lookup returned null.
            b()
        }
    }
}
