package app.notification

import android.app.Activity
import androidx.compose.ui.graphics.i_2
import app.bridge.Storage
import app.telemetry.AppHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tabs.HeartRateTabStrategy

/**
 * Callback shared by several screens, chosen by [type].
 * 2: the tabs of the BMI home pager (history, trends, analysis), as on the heart-rate home.
 * 8: the end of a Remote Config activation: whether the activated config was stored.
 * 11: host side of a Dart storage call: removes the key and replies with the result or the error.
 */
class ContinuationWrapper(private val target: Any, private val type: Int) : TabLayoutMediator.TabConfigurationStrategy,
    com.google.android.gms.tasks.Continuation<Any?, Any?>, bk.b.c_2<Any?> {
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

    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val key = (message as List<*>)[0] as String
        val result: Any? = try {
            (target as Storage).remove(key)
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.toErrorList(t)
        }
        reply.b(result)
    }
}
