/*
 * Turns a camera permission result into two flags for the callback: whether it is granted, and
 * whether the settings dialog should be shown.
 */
package app.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class CameraPermissionCallback(
    private val activity: AppCompatActivity,
    private val callback: ((permissionGranted: Boolean, showSettingDialog: Boolean) -> Unit)?
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        // The isGranted argument is ignored; the permission is checked again on the activity, so
        // the callback follows the actual current state.
        val permissionGranted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // Denial with no rationale to show yields (false, true).
        if (permissionGranted) {
            // 用户授权了相机权限
            callback?.invoke(true, false)
        } else {
            // 用户拒绝了相机权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // 用户点击拒绝且未勾选不再询问，允许再次请求权限
                callback?.invoke(false, false)
            } else {
                // 用户点击拒绝且勾选不再询问，应向用户展示引导去设置页面授权的对话框
                callback?.invoke(false, true)
            }
        }
    }
}
