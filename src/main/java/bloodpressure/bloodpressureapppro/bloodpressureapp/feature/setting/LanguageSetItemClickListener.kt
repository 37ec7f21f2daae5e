/*
 * Applies a language picked from the list and restarts the app. A tap on the position already
 * matching q_2.K returns at once. Otherwise the index goes to q_2.A0, the locale is updated and
 * applied, and other components are notified through a broadcast limited to this package and a
 * PedometerController command. Every activity in ActivityStack is then finished, SplashActivity is
 * started, and the process is ended.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.content.Intent
import android.os.Process
import android.view.View
import androidx.activity.q_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.SplashActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import lifecycle.ActivityStack
import app.pedometer.PedometerController
import app.support.ActivityUtils
import java.util.LinkedList
import kotlin.system.exitProcess

class LanguageSetItemClickListener(val activity: LanguageSetActivity): BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val index = position
        // Uses the same comparison as the checkbox in LanguageSetActivity, so tapping the marked
        // row does nothing.
        if (index == q_2.K(activity)){
            return
        }
        q_2.A0(index, activity)
        ActivityUtils.updateLocale(activity)
        ActivityUtils.applyLocale(activity)
        Intent("com.google.android.pedometer.ACTION_BROADCAST_LANGUAGE_CHANGED").apply {
            putExtra("language_index", index)
            // setPackage limits delivery to receivers inside this app. The extra carries the new
            // position.
            setPackage(activity.packageName)
        }.also {
            activity.sendBroadcast(it)
        }
        PedometerController.getInstance().sendCommand("notifyUpdateLocal")
        // Close every open activity, then restart the app from the splash screen
        synchronized(ActivityStack::class.java) {
            // Iterating over a copy means changes to ActivityStack.activities during finish()
            // cannot disturb the loop. The lock on the class object serialises this with other
            // code that locks the same object.
            val openActivities = LinkedList(ActivityStack.activities)
            if (!openActivities.isEmpty()) {
                for (openActivity in openActivities) {
                    if (!openActivity.isFinishing) {
                        openActivity.finish()
                    }
                }
            }
        }
        // The splash screen is requested before the process is killed, so the app comes back
        // through its start-up path under the new locale.
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
