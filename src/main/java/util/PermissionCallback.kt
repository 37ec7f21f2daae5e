package util

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity

/** Result of a permission request from the home screen: whatever the answer, the screen goes on with [onResult]. */
class PermissionCallback(
    private val activity: AppCompatActivity,
    private val onResult: () -> Unit,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (!activity.isFinishing) onResult()
    }
}
