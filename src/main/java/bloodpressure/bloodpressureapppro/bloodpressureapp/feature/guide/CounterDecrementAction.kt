/*
 * Decrements a shared Compose counter by one on each invocation, and leaves it unchanged once it
 * reaches zero or less.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.MutableState

class CounterDecrementAction(private val counter: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        if (GuideContent.getCount(counter) > 0) {
            counter.value = GuideContent.getCount(counter) - 1
        }
    }
}
