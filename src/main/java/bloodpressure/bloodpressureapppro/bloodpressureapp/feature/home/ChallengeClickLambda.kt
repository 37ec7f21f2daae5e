/*
 * Challenge click handler on the home screen: calls a_2.p with the host activity, then starts
 * ChallengeHomeActivity with -1 as its second argument.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import com.android.module.challenge.ui.ChallengeHomeActivity
import strings.StringDecoder

/** Lambda: challenge click in HomeFragment. */
class ChallengeClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
        ChallengeHomeActivity.start(f.hostActivity, -1)
    }
}
