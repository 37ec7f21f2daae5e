/*
 * Debug screen that reads a stored config string and works out the short-insights-title flag, then
 * shows both in a themed DebugInfoRow.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import app.util.AbTestPrefs
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import config.PrefsStore
import theme.AppTheme

class DebugRemoteConfigActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val remoteValue = PrefsStore.getString(ij.a_2.k("", ""), "")
        // With ab_test_debug on, the local AB-test preference decides (default true); otherwise
        // the stored string decides, and since anything other than "false" counts as true, only
        // the exact value "false" turns it off.
        val useShortDebug =
            if (AbTestPrefs.getBoolean(this, "ab_test_debug", false)) {
                AbTestPrefs.getBoolean(this, "insights_title_use_shortdebug", true)
            } else {
                val wareValue = PrefsStore.getString("insights_title_use_short", "true")
                wareValue == "true" || wareValue != "false"
            }
        val useBpWorkManager =
            PrefsStore.getString("use_bp_work_manager", "true") == "true"
        setContent {
            AppTheme {
                DebugInfoRow(remoteValue, useShortDebug)
            }
        }
    }
}
