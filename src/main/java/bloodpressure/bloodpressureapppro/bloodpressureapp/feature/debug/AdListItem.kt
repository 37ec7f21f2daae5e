/*
 * Renders one clickable lazy-list row that, when tapped, opens the Google Mobile Ads inspector
 * over the given activity with an empty completion callback.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.MobileAds
import app.abtest.ActionRowContent

@Composable
fun LazyItemScope.AdListItem(
    activity: DebugAdActivity,
) {
    ActionRowContent(
        ij.a_2.k("", ""),
        onClick = {
            MobileAds.openAdInspector(activity) {
            }
        },
    )
}
