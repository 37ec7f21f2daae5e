package androidx.fragment.app

import android.view.View
import com.android.module.heartrate.ui.HeartRateHomeActivity
import databinding.HrHomeBinding

/**
 * Posted work of the heart-rate home screen, chosen by [type].
 * 2: shows the first-use guide mask over the measure button.
 */
class q0_2(private val type: Int, private val first: Any, private val second: Any) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val binding = first as HrHomeBinding
                val activity = second as HeartRateHomeActivity
                binding.groupMask.visibility = View.VISIBLE
                activity.updateMaskElevation()
            }
        }
    }
}
