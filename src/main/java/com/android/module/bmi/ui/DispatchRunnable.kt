/*
 * Runnable that picks one of three actions by an integer type, casting the data object to the
 * class that action expects. Type 0 shows a divider in the form binding and scrolls it, while type
 * 1 and any other type hand the integer argument to static helpers along with the cast data. The
 * secondary constructor fixes the type to 2, so it always takes the final branch.
 */
package com.android.module.bmi.ui

import android.view.View
import com.inmobi.media.i5_2
import com.inmobi.media.k1_2
import com.inmobi.media.u_2
import app.telemetry.AppHelper
import ui.binding.BmiFormBinding

/**
 * 调度任务执行器
 * 根据type类型将不同的业务逻辑委托给对应的处理器
 * @param data 关联的数据对象
 * @param arg1 整型参数
 * @param type 任务类型
 */
class DispatchRunnable(
    private val data: Any,
    private val arg1: Int,
    private val type: Int
) : Runnable {

    /**
     * 简化构造：类型默认为u_2处理器
     */
    constructor(arg1: Int, inputBean: k1_2)
            : this(inputBean, arg1, 2)

    /**
     * 执行调度逻辑
     * 根据type分发到不同处理器
     */
    override fun run() {
        // Data of the wrong class for its type throws ClassCastException at the cast.
        when (type) {
            0 -> {
                // 滚动输入区域到合适位置
                val binding = data as BmiFormBinding
                binding.divider.visibility = View.VISIBLE
                // If U yields 250 and arg1 is 100, the form scrolls 150 px down.
                val targetY = androidx.compose.foundation.gestures.a_2.U(AppHelper.dpToPx(95)) - arg1
                binding.scrollView.smoothScrollBy(0, targetY)
            }
            1 -> {
                // 执行i5_2处理
                val handler = data as i5_2
                i5_2.a(handler, arg1)
            }
            else -> {
                // 执行u_2处理
                val handler = data as k1_2
                u_2.b(arg1, handler)
            }
        }
    }
}
