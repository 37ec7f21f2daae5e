/*
 * QR navigation callback that opens QrHomeActivity for a result from the host activity.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import android.content.Intent
import com.android.module.qr.ui.QrHomeActivity

/** Lambda: QR navigation callback in HomeFragment. */
class QrNavLambda(private val fragment: HomeFragment) : (Boolean, Boolean) -> Unit {
    override fun invoke(first: Boolean, second: Boolean) {
        val f = fragment
        val activity = f.hostActivity
        // Android hands request code 100 back with the result to the host activity's
        // onActivityResult.
        activity.startActivityForResult(Intent(activity, QrHomeActivity::class.java), 100)
    }
}
