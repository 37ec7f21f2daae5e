/*
 * QR scan click handler: calls a_2.p, then opens QrHomeActivity directly when camera permission is
 * held, or launches activityLauncher otherwise.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.android.module.qr.ui.QrHomeActivity
import strings.StringDecoder

/** Lambda: QR scan click in HomeFragment. */
class QrScanClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
        // checkSelfPermission returns PERMISSION_GRANTED only if the CAMERA permission is
        // currently held.
        if (ActivityCompat.checkSelfPermission(f.hostActivity, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val activity = f.hostActivity
            activity.startActivity(
                Intent(
                    activity,
                    QrHomeActivity::class.java
                )
            )
        } else {
            // QrHomeActivity is not started on this path; activityLauncher is launched instead.
            f.activityLauncher.launch(StringDecoder.decode("", ""))
        }
    }
}
