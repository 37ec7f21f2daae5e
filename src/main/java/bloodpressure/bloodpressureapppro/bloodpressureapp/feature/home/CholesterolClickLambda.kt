/*
 * Cholesterol click handler on the home screen that starts CholesterolNavActivity for a result and
 * only then calls a_2.p.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import android.content.Intent
import android.module.cholesterol.ui.CholesterolNavActivity
import strings.StringDecoder

/** Lambda: cholesterol click in HomeFragment. */
class CholesterolClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        val activity = f.hostActivity
        // Android hands request code 222 back with the result to the host activity's
        // onActivityResult.
        activity.startActivityForResult(
            Intent(
                activity,
                CholesterolNavActivity::class.java
            ), 222
        )
        // Runs after the launch call, unlike most sibling handlers.
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
    }
}
