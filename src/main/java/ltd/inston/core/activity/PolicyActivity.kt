package ltd.inston.core.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** Shows the privacy policy page whose address the opener put in the intent (under a hidden key). */
open class PolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_policy_activity)
        val url = intent.getStringExtra(AppHelper.decodeString("", ""))
        if (!url.isNullOrEmpty()) {
            findViewById<WebView>(R.id.web_view)?.loadUrl(url)
        }
    }
}
