/*
 * Short-lived hop reached with a notification id and an optional Insights payload. Inside an
 * existing task that holds MainActivity, onCreate finishes the other screens and posts an
 * InsightsEntry on GlobalEventBus. As task root, it starts SplashActivity carrying the bridge flag
 * and the insight. In every case the activity finishes itself before onCreate returns.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.cancelNotificationById
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.SplashActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.Insights
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import com.android.framework.event.GlobalEventBus
import insights.InsightsEntry
import lifecycle.ActivityStack
import logging.Logger2
import app.support.ActivityUtils
import app.telemetry.AppHelper

class BridgeActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent is read on first use in onCreate rather than during construction, before
     * it is attached; a missing extra gives 0.
     */
    private val notificationId by lazy { intent.getIntExtra(AppHelper.decodeString("", ""), 0) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brige)
        Logger2.tag(AppHelper.decodeString("", "")).debug(AppHelper.decodeString("", "") + notificationId)
        // 获取通知携带的 Insights 数据
        val insight = if (intent.hasExtra(EXTRA_INSIGHTS)) {
            intent.getSerializableExtra(EXTRA_INSIGHTS) as Insights?
        } else {
            null
        }
        // Without an insight payload, the notification with the fixed id 112 is cancelled, and a
        // failure there is only logged.
        if (insight == null) {
            runCatching {
                cancelNotificationById(
                    112,
                    applicationContext
                )
            }.onFailure { Logger2.error(it) }
        }
        // Not being task root means other screens already exist in this task; if none of them is a
        // MainActivity, nothing is posted and the bridge just finishes.
        if (!isTaskRoot) {
            val isRun = ActivityStack.acts.any {
                it is MainActivity
            }
            if (isRun) {
                // 关闭 MainActivity、SplashActivity 以外的页面
                try {
                    for (activity in ActivityStack.acts) {
                        if (activity !is MainActivity && activity !is SplashActivity && !ActivityUtils.shouldKeep(
                                activity
                            )
                        ) {
                            activity.finish()
                        }
                    }
                } catch (e: Throwable) {
                    // Errors while walking the stack and finishing screens are logged and do not
                    // stop the event post below.
                    Logger2.error(e)
                }
                // 通知主界面处理后续逻辑
                GlobalEventBus.post(InsightsEntry(notificationId, insight))
            }
        } else {
            // As task root, nothing of the app sits below this screen, so SplashActivity is
            // started; the insight extra is added only when present.
            startActivity(
                Intent(this, SplashActivity::class.java)
                    .apply {
                        putExtra(EXTRA_FROM_BRIDGE, true)
                        insight?.let {
                            putExtra(EXTRA_INSIGHTS, it)
                        }
                    }
            )
        }
        finish()
    }

    override fun onBackPressed() {
        // 禁止返回键
    }

    companion object {
        val EXTRA_FROM_BRIDGE = AppHelper.decodeString("", "")
        val EXTRA_INSIGHTS = AppHelper.decodeString("", "")
    }

}
