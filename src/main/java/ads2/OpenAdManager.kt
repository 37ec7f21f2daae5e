/*
 * Decides on each call whether an app-open ad is shown by checking a fixed chain of gates in
 * order. Every gate that stops the call invokes onDismiss with false; otherwise onDismiss is
 * handed to a loadAd call, so a non-null callback always takes one of those two paths. The three
 * mutable fields are process-wide state shared by all callers. The alias methods at the end
 * forward unchanged to showOpenAd.
 */
package ads2

import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper
import app.util.AbTestPrefs
import app.util.AdState
import logging.Logger2
import config.PrefsStore
import kotlin.random.Random

/**
 * 开屏广告统一入口（策略调度中心）。
 *
 * 决策流程：
 * 1. [AdmobOpenAdManager] 防抖（500ms 内不重复触发）。
 * 2. [AdState] 总开关。
 * 3. [AdManager] 已就绪时优先由其展示。
 * 4. 全屏广告开关（调试 AB 设置或配置项）。
 * 5. [AppOpenAdManager2.isReady] 预加载完成；
 * 6. 根据 [OpenAdConfig.mode]：
 *    - **随机**：随机数落在 `randomLimit` 范围内时跳过；
 *    - **频次**：`(count % (frequency+1)) == 0` 才展示；
 *    - **间隔**：从未展示过，或距上次展示时间 >= `intervalMillis` 才展示。
 * 7. 命中策略后调用 [AppOpenAdManager2.loadAd] 展示。
 *
 * 该单例对外暴露 [showOpenAd] 单一方法，调用方只需
 * 传入 Activity、位置标识、关闭回调即可。
 */
object OpenAdManager {
    /**
     * Set to true before the fetch, so the strategy config is read only on the first call that
     * gets past the full-screen switch; later calls reuse config.
     */
    var configLoaded = false

    var config: OpenAdConfig = OpenAdConfig()

    /**
     * Counts every call that reached a ready AppOpenAdManager2, in any mode and whether or not an
     * ad was shown; only the counting branch reads it.
     */
    var showCount: Int = 0

    /**
     * 主入口：决定是否展示开屏广告，并调度展示/降级。
     *
     * @param activity 当前 Activity（用于获取 ApplicationContext）。
     * @param placement 展示位置标识。
     * @param onDismiss 广告关闭（或跳过）后的回调。
     */
    fun showOpenAd(
        activity: Activity,
        placement: String,
        onDismiss: ((Boolean) -> Unit)?
    ) {
        // A stored time of 0 means no debounce; otherwise a call within 500 ms is dropped, e.g.
        // shown at t=10000 and called at t=10300 gives 300 < 500 and skips.
        if (AdmobOpenAdManager.lastShownTimeMillis > 0
            && System.currentTimeMillis() - AdmobOpenAdManager.lastShownTimeMillis < 500
        ) {
            onDismiss?.invoke(false)
            return
        }

        if (AdState.isBlocked(activity)) {
            onDismiss?.invoke(false)
            return
        }

        // A ready AdManager takes the call before the full-screen switch and the strategy are
        // consulted, and showCount is not incremented on this path.
        val adInstance = AdManager
        if (adInstance.isReady()) {
            adInstance.loadAd(activity, onDismiss)
            return
        }

        val appContext = activity.getApplicationContext()
        var selectResponse = false
        // In debug AB mode the switch comes only from the debug flag, which defaults to off;
        // otherwise it comes from the stored config string.
        if (AbTestPrefs.getFlag(
                appContext,
                "ab_test_debug",
                false
            )
        ) {
            selectResponse = AbTestPrefs.getFlag(
                appContext,
                "open_normal_full_addebug",
                false
            )
        } else {
            var from = PrefsStore.getString(
                "open_normal_full_ad", "true"
            )

            // Only the exact string "false" turns the switch off; "true", null or any other text
            // such as "1" enables it.
            if (TextUtils.equals(
                    "true",
                    from
                ) || !TextUtils.equals("false", from)
            ) {
                selectResponse = true
            } else {
                selectResponse = false
            }
        }


        if (!selectResponse) {
            onDismiss?.invoke(false)
            return
        }

        if (!configLoaded) {
            configLoaded = true
            config =
                AppHelper.loadAdStrategyConfig(activity)
            Logger2.debug(AppHelper.decodeString("", "") + config)
        }

        val manager = AppOpenAdManager2

        // If the preloaded ad is not ready, nothing is shown and showCount stays unchanged.
        if (manager.isReady()) {
            if (config.mode
                == AppHelper.decodeString("", "")
            ) {
                // Draws from 0..100 inclusive, which is 101 values, and a draw inside
                // 0..randomLimit skips the ad; with the default randomLimit of 66, 67 of the 101
                // draws skip and only draws 67 to 100 show.
                val luckyNum = randomRange.random(Random.Default)
                val isHit = luckyNum in 0..config.randomLimit

                if (isHit) {
                    a_2.h(
                        activity, AppHelper.decodeString("", ""),
                        AppHelper.decodeString(
                            "",
                            ""
                        ) + luckyNum + AppHelper.decodeString("", "")
                    )
                    onDismiss?.invoke(false)
                } else {
                    a_2.h(
                        activity, AppHelper.decodeString("", ""),
                        AppHelper.decodeString(
                            "",
                            ""
                        ) + luckyNum + AppHelper.decodeString("", "")
                    )
                    manager.loadAd(activity, onDismiss)
                }
            } else if (config.mode
                == AppHelper.decodeString("", "")
            ) {
                // Shows when showCount, read before the increment below, is a multiple of
                // frequency+1; with frequency 2 the calls at showCount 0, 3 and 6 show and the
                // rest skip, so the first ready call shows.
                if (showCount % (config.frequency + 1) == 0) {
                    a_2.h(
                        activity, AppHelper.decodeString("", ""),
                        AppHelper.decodeString(
                            "",
                            ""
                        ) + (config.frequency + 1)
                            + AppHelper.decodeString("", "")
                            + (showCount + 1)
                            + AppHelper.decodeString("", "")
                    )
                    manager.loadAd(activity, onDismiss)
                } else {
                    a_2.h(
                        activity, AppHelper.decodeString("", ""),
                        AppHelper.decodeString(
                            "",
                            ""
                        ) + (config.frequency + 1)
                            + AppHelper.decodeString("", "")
                            + (showCount + 1)
                            + AppHelper.decodeString("", "")
                    )
                    onDismiss?.invoke(false)
                }
            } else {
                val lastTime = AppOpenAdManager2.lastShownTime
                // A last-shown time of 0 is read as never shown, so the ad is shown without an
                // interval check.
                if (lastTime == 0L) {
                    a_2.h(
                        activity,
                        AppHelper.decodeString(
                            "",
                            ""
                        ),
                        AppHelper.decodeString("", "")
                    )
                    manager.loadAd(activity, onDismiss)
                } else {
                    val diff = System.currentTimeMillis() - lastTime
                    a_2.h(
                        activity,
                        AppHelper.decodeString(
                            "",
                            ""
                        ),
                        AppHelper.decodeString(
                            "",
                            ""
                        ) + diff / 1000 + AppHelper.decodeString("", "")
                    )
                    // The comparison is in milliseconds, and the seconds value is only used in the
                    // log text; with the default 120000, a diff of 90000 skips and a diff of
                    // 130000 shows.
                    if (diff >= config.intervalMillis) {
                        manager.loadAd(activity, onDismiss)
                    } else {
                        onDismiss?.invoke(false)
                    }
                }
            }
            // Incremented after the mode decision, so the counting branch sees only the number of
            // earlier ready calls.
            showCount++
        } else {
            onDismiss?.invoke(false)
        }
    }

    /**
     * Object properties are initialized when OpenAdManager is first accessed, so this range is set
     * before showOpenAd reads it.
     */
    val randomRange: IntRange = 0..100

    // The names that callers of other versions use for showOpenAd
    fun observeForeground(activity: Activity, placement: String, onDismiss: ((Boolean) -> Unit)?) =
        showOpenAd(activity, placement, onDismiss)

    fun show(activity: Activity, placement: String, onDismiss: ((Boolean) -> Unit)?) =
        showOpenAd(activity, placement, onDismiss)
}
