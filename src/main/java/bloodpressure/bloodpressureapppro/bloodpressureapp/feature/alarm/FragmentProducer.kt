/*
 * Wraps a fragment as a producer that returns that same fragment on every call.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
