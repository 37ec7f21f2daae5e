package ads2

import app.telemetry.AppHelper

/**
 * 开屏广告策略配置。
 *
 * - [mode]：策略模式（随机 / 频次，其他值按间隔模式处理）。
 * - [randomLimit]：随机模式下的阈值；0‑100 的随机数落在 [0, randomLimit] 内时跳过广告。
 * - [frequency]：频次模式下的步长 N，每 N+1 次展示一次广告。
 * - [intervalMillis]：间隔模式下的最小间隔（毫秒），间隔不足时跳过广告。
 *
 * 配置通过 [app.telemetry.AppHelper.loadAdStrategyConfig] 加载。
 */
data class OpenAdConfig(
    val mode: String = AppHelper.decodeString("", ""),
    val randomLimit: Int = 66,      // 随机模式的阈值
    val frequency: Int = 2,         // 频次模式的步长 (2 -> 每 3 次展示一次)
    val intervalMillis: Int = 120000 // 间隔模式的间隔 (120s)
)
