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
 * 11: host side of a Dart storage call: writes the value under the key and replies with the result or the error.
 */
class ContinuationWrapper(@JvmField val target: Any, @JvmField val type: Int) :
    TabLayoutMediator.TabConfigurationStrategy, bk.b.c_2<Any?> {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            2 -> HeartRateTabStrategy(target as Activity).onConfigureTab(tab, position)
        }
    }

    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val args = message as List<*>
        val key = args[0] as String
        val value = args[1] as String
        val result: Any? = try {
            (target as Storage).write(key, value)
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.toErrorList(t)
        }
        reply.b(result)
    }
}
