/*
 * Handles a tap on one row of GuideLanguageAdapter. Tapping the row that is already selected only
 * calls onCompleted. Tapping another row stores its index, saves and applies it as the language,
 * and pushes AppLocale.current into the configuration reached through w0_2.r(). The adapter then
 * refreshes and gets onSelectionChanged(true).
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.content.res.Configuration
import android.view.View
import locale.AppLocale
import app.support.ActivityUtils

class LanguageItemClickListener(
    private val position: Int,
    private val adapter: GuideLanguageAdapter,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val type = GuideLanguageAdapter.initialized
        val activity = adapter.activity
        val selectedPosition = adapter.selectedIndex
        val clickedPosition = position

        if (clickedPosition == selectedPosition) {
            adapter.onCompleted()
        } else {
            try {
                // selectedIndex changes first, so if a later step throws, the outer catch leaves
                // it changed while the list is not refreshed.
                adapter.selectedIndex = clickedPosition

                ActivityUtils.saveLanguageIndex(clickedPosition, activity)
                ActivityUtils.updateLocale(activity)
                ActivityUtils.applyLocale(activity)
                try {
                    // This step can fail on its own: the error is printed and the refresh and
                    // callback below still run.
                    val configuration: Configuration =
                        androidx.compose.foundation.gestures.w0_2.r().resources.configuration
                    configuration.setLocale(AppLocale.current)
                    @Suppress("DEPRECATION")
                    androidx.compose.foundation.gestures.w0_2.r().resources.updateConfiguration(configuration, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                adapter.notifyDataSetChanged()
                adapter.onSelectionChanged(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
