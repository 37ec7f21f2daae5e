package androidx.activity

import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.checkInsightsDot

/** The app's posted actions, picked by [kind]: 6 refreshes the insights-tab dot of the main screen when it resumes. */
class i_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> checkInsightsDot(target as MainActivity)
        }
    }
}
