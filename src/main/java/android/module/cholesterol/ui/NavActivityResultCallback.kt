package android.module.cholesterol.ui

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.BaseAdActivity

/**
 * Activity result callback for two cases: case 0 reopens [CholesterolHomeActivity] from
 * [CholesterolNavActivity] when the result is RESULT_OK; any other case logs the result
 * and runs the base activity's flow again.
 */
class NavActivityResultCallback(
    private val activity: BaseAdActivity,
    private val requestCode: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        when (requestCode) {
            0 -> {
                // Request code 0 needs a CholesterolNavActivity host; any other host throws
                // ClassCastException.
                val nav = activity as CholesterolNavActivity
                // A null result or any code other than RESULT_OK leaves the current screen as it
                // is.
                if (result?.resultCode != Activity.RESULT_OK) return
                CholesterolHomeActivity.launcher.start(nav, 0, nav.homeLauncher, true)
            }
            else -> {
                val act = activity
                Log.d("BaseNavActivity", act::class.java.simpleName.plus(" on result"))
                // Every non-zero request code takes this path, whatever the result code.
                BaseAdActivity.showAdThenNavigate(act, false, null)
            }
        }
    }
}
