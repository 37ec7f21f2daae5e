/*
 * Bundles several unrelated callback interfaces into one class. Each override casts the stored
 * target to the type that callback needs and delegates to it, so an instance is only usable
 * through the callback its target fits; any other call throws ClassCastException. Apart from
 * target and type, the callbacks share no state.
 */
package android.module.cholesterol.ui

import action.Action
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.bridge.Storage as FunctionCall
import app.telemetry.AppHelper
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug.DebugAdActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingFragment
import channel.MessageChannel
import channel.Reply
import com.android.module.bloodpressure.ui.BPHomeActivity
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.OnAdInspectorClosedListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.inmobi.media.K0
import database.Database
import events.EventListener
import logging.Logger2
import mapping.Mapper
import relay.EventRelay
import sync.Guard
import work.Work

/**
 * Shared implementation of several callbacks; [type] selects the tab setup in [onConfigureTab].
 */
class CallbackDispatcher(val target: Any, val type: Int) : TabLayoutMediator.TabConfigurationStrategy, Mapper, OnAdInspectorClosedListener, Action, Guard.CriticalSection, EventListener, OnSuccessListener<Any?>, MessageChannel.MessageHandler, MessageChannel.ResultCallback {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            0 -> {
                val activity = target as CholesterolHomeActivity
                // Positions 0, 1 and 2 pick the history, trends and analysis icons, and the label
                // when below uses the same order, so the two blocks must be changed together.
                val iconRes = when (position) {
                    0 -> bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.icon_bottom_history

                    1 -> bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.icon_bottom_trends

                    2 -> bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.icon_bottom_analysis

                    else -> 0
                }
                val textRes = when (position) {
                    0 -> R.string.cholesterol_history

                    1 -> R.string.cholesterol_trends

                    2 -> R.string.analysis

                    else -> R.string.cholesterol_history
                }
                // The icon is loaded with a null theme, then the label is set and DeviceCheck
                // applies the shared tab styling.
                val drawable = iconRes.let { ResourcesCompat.getDrawable(activity.resources, it, null) }
                tab.setIcon(drawable)
                tab.setText(activity.getString(textRes))
                DeviceCheck.styleTab(tab)
            }
            else -> {
                // Any type other than 0 builds the same tabs, but resolves resources through a
                // BPHomeActivity target.
                val activity = target as BPHomeActivity
                val iconRes = when (position) {
                    0 -> bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.icon_bottom_history

                    1 -> bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.icon_bottom_trends

                    2 -> bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.icon_bottom_analysis

                    else -> 0
                }
                val textRes = when (position) {
                    0 -> R.string.cholesterol_history

                    1 -> R.string.cholesterol_trends

                    2 -> R.string.analysis

                    else -> 0
                }
                val drawable = iconRes.let { ResourcesCompat.getDrawable(activity.resources, it, null) }
                tab.setIcon(drawable)
                tab.setText(activity.getString(textRes))
                DeviceCheck.styleTab(tab)
            }
        }
    }

    /**
     * Reports only a non-null error: the message is AppHelper.decodeString's result followed by
     * the error's string form, and it goes to Logger2 and to a short toast.
     */
    override fun onAdInspectorClosed(e: AdInspectorError?) {
        val activity = target as DebugAdActivity
        val error = e
        if (error != null) {
            val message = AppHelper.decodeString("", "") + error
            Logger2.log(message)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the bundle unchanged to the EventRelay target's listener.
     */
    override fun onEvent(p0: Bundle?) {
        (target as EventRelay).listener.onEvent(p0)
    }

    override fun onAction() {
        val fragment = target as SettingFragment
    }

    /**
     * Runs the Work target and returns what perform yields.
     */
    override fun execute(): Any? {
        return (target as Work).perform()
    }

    /**
     * Expects a list whose first two entries are strings, which become the put arguments; a short
     * list or wrong types throw before the try, so they are not wrapped.
     */
    override fun onMessage(message: Any?, reply: Reply) {
        val call = target as FunctionCall
        val dataList = message as List<Any?>
        val first = dataList[0] as String
        val second = dataList[1] as String
        // A successful put replies with a single-null list, and any Throwable from put is turned
        // into the reply by AppHelper.wrapError.
        val wrapped: List<Any?> = try {
            call.put(first, second)
            listOf(null)
        } catch (exception: Throwable) {
            AppHelper.wrapError(exception)
        }
        reply.reply(wrapped)
    }

    /**
     * Ignores the result and runs the target as a no-argument function.
     */
    override fun onResult(result: Any?) {
        val function = target as Function0<Unit>
        function()
    }

    /**
     * The target is the SQL text, and the argument is the Database that runs it; the method always
     * returns null.
     */
    override fun apply(p0: Any?): Any? {
        val sql = target as String
        (p0 as Database).execSQL(sql)
        return null
    }

    /**
     * Passes the target function and the success value together to K0.a.
     */
    override fun onSuccess(p0: Any?) {
        K0.a(target as Function1<Any?, Any?>, p0)
    }
}
