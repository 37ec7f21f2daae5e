package app.notification

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tabs.HeartRateTabStrategy

/**
 * Callback shared by several screens, chosen by [type].
 * 2: the tabs of the BMI home pager (history, trends, analysis), as on the heart-rate home.
 * 8: the end of a Remote Config activation: whether the activated config was stored.
 */
class ContinuationWrapper(private val target: Any, private val type: Int) : TabLayoutMediator.TabConfigurationStrategy,
    com.google.android.gms.tasks.Continuation<Any?, Any?> {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            2 -> HeartRateTabStrategy(target as Activity).onConfigureTab(tab, position)
        }
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        return when (type) {
            8 -> task.isSuccessful
            else -> null
        }
    }
}
